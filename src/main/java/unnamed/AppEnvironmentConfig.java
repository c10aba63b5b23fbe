package unnamed;

import com.hy.jk.weather.modules.debugtool.utils.DebugConfig;

import okhttp3.HttpUrl;

/**
 * The app's environment switch (Environment2 and the switch itself come from DebugConfig).
 */
public class AppEnvironmentConfig extends DebugConfig {
    public static Environment2 switchToProduct() {
        return setProductEnvironment();
    }

    /**
     * A server's base URL as this run aims it: with the system property weather.api.base (e.g.
     * -Dweather.api.base=http://127.0.0.1:8765) it takes that URL's scheme, host and port and keeps
     * its own path; without the property it stays as given.
     */
    public static String baseUrl(String url) {
        HttpUrl base = HttpUrl.parse(System.getProperty("weather.api.base", ""));
        HttpUrl own = url == null ? null : HttpUrl.parse(url);
        return base == null || own == null ? url
                : own.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
