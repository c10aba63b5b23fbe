package unnamed;

import com.pelvivel.jk.weather.app.MainApp;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The app's common request headers: channel and version.
 */
public class HttpInterceptors {
    public static Interceptor create() {
        return chain -> {
            Request request = chain.request().newBuilder()
                    .header("channel", String.valueOf(MainApp.getChannelName()))
                    .header("version", String.valueOf(MainApp.getVersionName()))
                    .build();
            return chain.proceed(request);
        };
    }
}
