package com.pelvivel.jk.weather.base.http;

import com.quatatec.netlibrary.XNOkHttpWrapper;

/**
 * Creates Retrofit services on the app's shared network client.
 */
public class ApiCreator {

    private ApiCreator() {
    }

    public static <T> T createApi(Class<T> service) {
        return XNOkHttpWrapper.getInstance().getRetrofit().create(service);
    }
}
