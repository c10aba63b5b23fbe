package unnamed;

import com.quatatec.netlibrary.XNOkHttpWrapper;

/**
 * Retrofit services on the app's shared client (its Domain-Name headers pick the server).
 */
public class ServiceFactory {
    public static <T> T create(Class<T> service) {
        return XNOkHttpWrapper.getInstance().getRetrofit().create(service);
    }
}
