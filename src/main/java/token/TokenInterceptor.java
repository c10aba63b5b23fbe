/*
 * OkHttp interceptor that reads each request's Domain-Name header before sending it. A value of
 * request_token sets the RetrofitManager base URL and rebuilds the request with a JSON
 * Content-Type header. Any other value passes the request on unchanged. The request proceeds only
 * when the app context reports an active network; otherwise an IOException is thrown.
 */
package token;

import logging.Logger;

import android.text.TextUtils;

import com.telrolin.oss.core.http.RetrofitManager;
import com.obvivia.token.http.utils.NetworkUtils;
import com.obvivia.token.http.utils.WeatherApiUrls;
import com.obvivia.token.manager.OssTokenManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    private final Charset charset = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request mRequest;
        try {
            mRequest = chain.request();
            Headers headers = mRequest.headers();
            if (null != headers) {
                String headerVal = headers.get("Domain-Name");
                Logger.debug("Domain-Name:" + headerVal);
                if (!TextUtils.isEmpty(headerVal)) {
                    switch (headerVal) {
                        // The rebuilt request keeps its original URL, because only a header is
                        // added to it; the base URL is set on the manager, not on this request.
                        case "request_token":
                            RetrofitManager.getInstance().setBaseUrl(WeatherApiUrls.getBaseUrl());
                            mRequest = chain.request().newBuilder()
                                    .addHeader("Content-Type", "application/json;charset=utf-8").build();
                            break;
                        default:
                            break;
                    }

                }
            } else {
                mRequest = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mRequest = null;
        }
        // When the request could not be read, intercept returns null instead of proceeding.
        if (null == mRequest) {
            return null;
        }
        // The network check runs after the header handling, so the base-URL change above has
        // already happened even when the call then fails.
        if (!NetworkUtils.isActiveNetworkAvailable(OssTokenManager.getInstance().getAppContext())) {
            throw new IOException();
        } else {
            return chain.proceed(mRequest);
        }

    }
}
