/*
 * A null list becomes a new, mutable ArrayList; any other list comes back as the same object.
 */
package com.bellatec.utils;

import java.util.ArrayList;
import java.util.List;

public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    public static <T> List<T> nullToEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
