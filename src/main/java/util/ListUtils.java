package util;

import java.util.Collection;

public class ListUtils {

    /** Whether the list is null or holds nothing. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
