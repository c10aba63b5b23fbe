/*
 * OkHttp interceptor that reads each request's Domain-Name header. For a known ApiConstants key,
 * it points the shared RetrofitClient at the matching base URL and replaces the request headers
 * with those from HeaderBuilder, adding extra headers on two routes. The request is then run
 * through RequestDispatcher rather than chain.proceed. For matching URLs, the response's Date
 * header is stored as the server clock in AppConstants.serverTimeMillis and in SpUtils. One shared
 * instance comes from getInstance, which ApiServiceFactory registers on NetConfig.
 */
package com.comm.common_sdk.base.http;

import android.text.TextUtils;

import com.comm.common_sdk.core.RequestDispatcher;
import com.comm.common_sdk.utils.UserAgentUtils;
import com.comm.xn.libary.utils.SpUtils;
import com.hy.netlibrary.RetrofitClient;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;

import logging.Logger;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class DomainInterceptor implements Interceptor {

    /**
     * volatile makes the fully built instance visible to other threads in the double-checked
     * getInstance.
     */
    private static volatile DomainInterceptor INSTANCE;

    /**
     * 服务器时间key
     */
    public static final String SERVICE_TIME_KEY = "service_time";

    private DomainInterceptor() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * 获取单例实例
     * 
     * @return DomainInterceptor实例
     */
    public static DomainInterceptor getInstance() {
        // The unsynchronized check skips the lock after the first call. The second check inside
        // the lock stops two racing threads from each creating an instance.
        if (INSTANCE == null) {
            synchronized (DomainInterceptor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DomainInterceptor();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl requestUrl = request.url();
        // A missing or empty header skips the switch, so the request goes on unchanged, as does a
        // value with no matching case.
        final String domainName = request.headers().get("Domain-Name");
        Logger.debug("", "ApiEventInterceptorExamples Domain-Name:" + domainName);
        if (!TextUtils.isEmpty(domainName)) {
            // 按 Domain-Name 切换基础地址并设置请求头
            switch (domainName) {
                // Each case updates the base URL held by the shared RetrofitClient, which every
                // later request sees; this request's own URL is not rewritten here. headers(...)
                // then replaces the whole header set, so the original headers, Domain-Name
                // included, remain only if HeaderBuilder returns them.
                case ApiConstants.DOMAIN_XIAOMAN:
                    RetrofitClient.getInstance().setBaseUrl("https://saas.partner.example/");

                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .build();
                    break;
                // 易点调用的接口
                case ApiConstants.DOMAIN_YIDIAN:
                    RetrofitClient.getInstance().setBaseUrl("http://o.go2yd.com/open-api/YOUR_OPEN_API_ID/");

                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .build();
                    break;
                case ApiConstants.DOMAIN_WEATHER:
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getWeatherServiceUrl());
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .build();
                    break;
                case ApiConstants.DOMAIN_WEATHER_MOCK:
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getWeatherDataUrl());
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .build();
                    break;
                case ApiConstants.DOMAIN_HEALTH_MOCK:
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getWeatherApiUrl());
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .build();
                    break;
                case ApiConstants.DOMAIN_TENCENT_MEDICAL:
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getBaikeUrl());
                    // This route calls buildSimpleHeaders, which takes the domain name but not the
                    // request path.
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildSimpleHeaders(domainName))
                            .build();
                    break;

                case ApiConstants.DOMAIN_USER:
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getUserCenterUrl());
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .build();

                    break;
                case ApiConstants.DOMAIN_INFORMATION:
                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getInformationUrl());
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .build();
                    Logger.debug("newsInfo", "url:" + request.url());
                    break;
                case ApiConstants.DOMAIN_YILAN:
                    // Read from the original URL before the rebuild. If the query has no timestamp
                    // this is null, and OkHttp's addHeader throws on a null value.
                    String timestamp = requestUrl.queryParameter("timestamp");
                    RetrofitClient.getInstance().setBaseUrl(ApiConstants.VIDEO_API_URL);
                    // addHeader after headers(...) appends to the set HeaderBuilder produced, so
                    // these two headers are sent alongside it.
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .addHeader("X-YL-KEY", "YOUR_YILAN_API_KEY")
                            .addHeader("X-YL-TIMESTAMP", timestamp)
                            .build();
                    break;
                case ApiConstants.DOMAIN_NEWS_URL:

                    RetrofitClient.getInstance().setBaseUrl(UrlProvider.getInformationDetailUrl());
                    request = request.newBuilder()
                            .headers(HeaderBuilder.getInstance().buildHeaders(domainName, request.url().encodedPath()))
                            .addHeader("ua", UserAgentUtils.getUserAgent())
                            .addHeader("appSign", "")
                            .build();
                    break;
            }
        }
        if (request == null) {
            throw new IOException();
        }
        // The dispatcher receives both the rewritten request and the chain. Its response, which
        // may be null, is returned unchanged after the time check.
        Response oldResponse = RequestDispatcher.getInstance().proceed(request, chain);

        if (oldResponse != null) {
            Headers headers = oldResponse.headers();
            String url = String.valueOf(request.url());
            // Only URLs containing the host fragment checked here update the server clock;
            // responses from other hosts are ignored.
            if (headers != null && !TextUtils.isEmpty(url) && url.contains("service.example")) {
                // Headers.getDate returns null when Date is absent or unparseable, and both stored
                // values then stay as they were.
                Date date = headers.getDate("Date");
                if (date != null) {
                    AppConstants.serverTimeMillis = date.getTime();
                    SpUtils.getInstance().putLong(SERVICE_TIME_KEY, date.getTime());
                }
            }
        }

        return oldResponse;
    }


    /**
     * Logs the URL, method, request body and headers. It also logs the response body, except for
     * URLs ending in the media or apk suffixes listed below.
     */
    private void logRequestAndResponse(Request request, Response response) throws IOException {
        String url = request.url().toString();
        String method = request.method();
        RequestBody requestBody = request.body();
        logDebug("url--->>>", request.url() + "");
        logDebug("请求方式method--->>> ", method);
        if (requestBody != null) {
            StringBuilder msg = new StringBuilder("Request Body [");

            // The body is written into a separate Buffer so it can be read for logging. The
            // charset is UTF-8 unless the Content-Type names one.
            Buffer bufferedSink = new Buffer();
            requestBody.writeTo(bufferedSink);

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }

            if (isReadableBody(bufferedSink)) {
                msg.append(bufferedSink.readString(charset));
                msg.append(" (Content-Type = ").append(String.valueOf(contentType))
                        .append(",").append(requestBody.contentLength()).append("-byte body)");
            } else {
                msg.append(" (Content-Type = ").append(String.valueOf(contentType))
                        .append(",binary ").append(requestBody.contentLength())
                        .append("-byte body omitted)");
            }

            logDebug("post参数--->>>", msg.append("]").toString());
        }
        Headers headers = request.headers();
        logDebug("header--->>>", headers.toString());

        if (url.endsWith("mp4") || url.endsWith("mp3") || url.endsWith("apk") || url.endsWith("m3u8")) {
            logDebug("请求后的数据--->>>", url);
        } else {
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE bytes buffers the whole response body. Reading from a
            // clone leaves that buffer intact for the real consumer. The body is logged only when
            // a Content-Type is present.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Charset.defaultCharset();
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
                String bodyString = buffer.clone().readString(charset);
                logDebug("请求后的数据--->>>", bodyString);
            }
        }
    }

    /**
     * Examines at most the first 64 bytes and 16 code points. A payload starting with a NUL
     * character returns false, and plain JSON returns true. A truncated multi-byte sequence at the
     * end of the copied bytes throws EOFException, which also returns false.
     */
    private boolean isReadableBody(Buffer bodyBuffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = bodyBuffer.size() < 64L ? bodyBuffer.size() : 64L;
            bodyBuffer.copyTo(prefix, 0L, byteCount);

            for (int i = 0; i < 16 && !prefix.exhausted(); ++i) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * 输出日志信息
     */
    private void logDebug(String tag, String msg) {
        // Writes at info level under the fixed tag _api, with the caller's tag prefixed to the
        // message.
        Logger.info("_api", tag + msg);
    }

}
