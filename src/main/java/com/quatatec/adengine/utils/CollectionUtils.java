package com.quatatec.adengine.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <K, V> Map<K, V> createMap(int initialCapacity) {
        return new HashMap<>(initialCapacity);
    }
}
