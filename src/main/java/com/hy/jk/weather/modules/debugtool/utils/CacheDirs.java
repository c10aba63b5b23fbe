/*
 * Creates and returns a named subfolder of the app's cache, preferring external storage and
 * falling back to internal storage.
 */
package com.hy.jk.weather.modules.debugtool.utils;

import com.pelvivel.jk.weather.app.MainApp;

import java.io.File;

public class CacheDirs {
    private static String createDirectory(File parent, String child) {
        File dir = new File(parent, child);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Returns null when the folder could not be created or lacks read or write access, so
        // callers must check for null.
        if (dir.canRead() && dir.canWrite()) {
            return dir.getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String getCacheDirectory(String name) {
        File cacheDir = MainApp.getContext().getExternalCacheDir();
        if (cacheDir != null) {
            return createDirectory(cacheDir, name);
        }

        cacheDir = MainApp.getContext().getCacheDir();
        if (cacheDir != null) {
            return createDirectory(cacheDir, name);
        }

        return null;
    }
}
