package com.pelvivel.jk.weather.host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Starts the stand-in backend (stubs/server) on 127.0.0.1 unless it already answers there; the
 * tests aim the app at it with the system property weather.api.base (set in the pom).
 */
public final class BackendServer {
    public static final String BASE_URL = System.getProperty("weather.api.base", "http://127.0.0.1:8765");

    private BackendServer() {
    }

    public static void ensureStarted() throws Exception {
        String port = BASE_URL.substring(BASE_URL.lastIndexOf(':') + 1);
        Process start = new ProcessBuilder("sh", new File("stubs/server/start.sh").getAbsolutePath(), port)
                .inheritIO().start();
        if (start.waitFor() != 0) {
            throw new IllegalStateException("the stand-in backend did not start on port " + port);
        }
    }

    /**
     * Starts a copy of the stand-in on another port with these environment settings ("NAME=value")
     * and aims the app at it (weather.api.base) until the copy is closed, which stops it.
     */
    public static AutoCloseable aimAtCopy(String port, String... settings) throws Exception {
        ProcessBuilder start = new ProcessBuilder("sh", new File("stubs/server/start.sh").getAbsolutePath(), port);
        for (String setting : settings) {
            start.environment().put(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
        }
        Process starting = start.start();
        String pid = new String(starting.getInputStream().readAllBytes()).trim();
        if (starting.waitFor() != 0) {
            throw new IllegalStateException("the stand-in backend's copy did not start on port " + port);
        }
        System.setProperty("weather.api.base", "http://127.0.0.1:" + port);
        return () -> {
            System.setProperty("weather.api.base", BASE_URL);
            if (!pid.isEmpty()) {
                new ProcessBuilder("kill", pid).start().waitFor();
            }
        };
    }

    /**
     * The data of the weather answer for the city of the server the app is aimed at: one block per key
     * (comma separated, as the app asks).
     */
    public static JsonObject weather(String areaCode, String keys) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("weather.api.base", BASE_URL) + "/weatherdataapi/base/v1?areaCode=" + areaCode
                + "&keys=" + keys).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
