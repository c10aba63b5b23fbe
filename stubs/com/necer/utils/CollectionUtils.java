// Stand-in for NCalendar (com.necer) utils: collection helper.
package com.necer.utils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
