package com.hy.jk.weather.utils.cache;

import com.pelvivel.jk.weather.app.MainApp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Weather data of the cities kept as files in the app's cache folder ("weather/" + city code).
 */
public class DiskCache {

    public static String getData(String cityCode) {
        File file = new File(new File(MainApp.getContext().getCacheDir(), "weather"), cityCode + "");
        if (!file.isFile()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
