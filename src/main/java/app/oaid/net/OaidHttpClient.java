/*
 * Posts JSON bytes to a URL through one lazily built OkHttp client and parses the reply as an
 * ApiResponse of String. getInstance returns the shared object, and postJson calls getClient,
 * which builds the client on first use, then sends the request and returns the parsed reply or
 * null.
 */
package app.oaid.net;

import com.google.gson.reflect.TypeToken;

import app.analytics.ApiResponse;
import app.util.JsonUtils;
import app.util.LogUtils;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class OaidHttpClient {

    public static volatile OaidHttpClient single;

    public static OaidHttpClient getInstance() {
        if (single == null) {
            synchronized (OaidHttpClient.class) {
                if (single == null) {
                    single = new OaidHttpClient();
                }
            }
        }
        return single;
    }

    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    public OkHttpClient client = null;

    /**
     * The client has a 10-second connect timeout and does not retry failed connections. If
     * building throws, client stays null and the next call tries again.
     */
    public final OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient client = null;
            try {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();//创建OkHttpClient对象.
                builder.retryOnConnectionFailure(false);
                builder.connectTimeout(10, TimeUnit.SECONDS);
                client = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.client = client;
        }
        return this.client;
    }


    public ApiResponse<String> postJson(String url, byte[] jsonText) {
        if (getClient() == null) {
            return null;
        }
        final RequestBody body = RequestBody.create(mediaType, jsonText);
        Request request = new Request.Builder().url(url).post(body).build();
        // execute blocks until the reply arrives, so this must run off the Android main thread.
        // Try-with-resources closes the response on every path. The HTTP status is not read, so
        // any body goes to the parser.
        try (Response response = getClient().newCall(request).execute()) {
            String jString = response.body().string();
            LogUtils.debug("\u7f51\u7edc\u8bf7\u6c42\u66f4\u65b0OAID\u6210\u529f = " + jString);
            // The anonymous TypeToken subclass keeps the generic argument String, which a plain
            // class literal would lose to erasure.
            Type type = new TypeToken<ApiResponse<String>>() {
            }.getType();
            return JsonUtils.fromJsonWithType(jString, type);

        } catch (Exception e) {
            // Network errors, a null body and parse errors all end here and give null, the same
            // result as a missing client.
            e.printStackTrace();
            LogUtils.error("\u7f51\u7edc\u8bf7\u6c42\u66f4\u65b0OAID\u9519\u8bef  = " + e.toString());
        }
        return null;
    }

}
