// Stand-in for NCalendar (com.necer) utils, shrunk name f_2 (collection helper).
package com.necer.utils;

import java.util.Collection;

public class f_2 {

    /** Whether the collection is null or empty. */
    public static boolean g(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
