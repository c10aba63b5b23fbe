// Stand-in for AgileFrame (com.agile.frame): argument checks.
package com.agile.frame.utils;

public final class PreconditionUtils {
    private PreconditionUtils() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
