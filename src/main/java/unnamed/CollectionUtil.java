package unnamed;

import java.util.Collection;

/**
 * Null-safe emptiness check.
 */
public class CollectionUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
