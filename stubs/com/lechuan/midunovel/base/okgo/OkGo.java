// Stand-in for the Tuia ad SDK's HTTP client (com.lechuan.midunovel.base.okgo): posts a form through okhttp.
package com.lechuan.midunovel.base.okgo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static class PostRequest<T> {
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        PostRequest(String url) {
            this.url = url;
        }

        public PostRequest<T> params(Map<String, String> params) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return this;
        }

        /** Posts in the background; the callback hears the body of a 2xx answer, else the error. */
        public void execute(Callback<T> callback) {
            CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (Response r = response) {
                        if (r.isSuccessful()) {
                            callback.onSuccess(r.body().string());
                        } else {
                            callback.onError(new IOException("HTTP " + r.code()));
                        }
                    }
                }
            });
        }
    }

    public interface Callback<T> {
        void onSuccess(String body);

        void onError(IOException e);
    }
}
