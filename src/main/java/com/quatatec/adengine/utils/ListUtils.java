package com.quatatec.adengine.utils;

import java.util.List;

public class ListUtils {

    public static boolean isListNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
