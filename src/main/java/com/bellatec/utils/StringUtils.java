package com.bellatec.utils;

import java.util.Arrays;

public final class StringUtils {

    private StringUtils() {
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /** Adds a value to a comma-delimited list such as "a,b", giving "a,b,c". */
    public static String appendToCommaDelimitedString(String list, String value) {
        // A null or empty list gives the value alone. Duplicates are not checked.
        return list == null || list.isEmpty() ? value : list + "," + value;
    }

    /** Whether a comma-delimited list holds the value as a whole item: "5588,6120" holds 5588, not 558. */
    public static boolean commaDelimitedStringContains(String list, String value) {
        // No trimming is done, so "a, b" holds " b" but not "b". A null list holds nothing.
        return list != null && Arrays.asList(list.split(",")).contains(value);
    }
}
