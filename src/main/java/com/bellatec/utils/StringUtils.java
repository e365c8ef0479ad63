package com.bellatec.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /** Adds a value to a comma-delimited list such as "a,b", giving "a,b,c". */
    public static String appendToCommaDelimitedString(String list, String value) {
        return list == null || list.isEmpty() ? value : list + "," + value;
    }
}
