// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): sends each request to the base URL registered for its Domain-Name header.
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.AppEnvironmentConfig;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager sInstance = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomains = new ConcurrentHashMap<>();
    private boolean debug;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return sInstance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void putDomain(String domainName, String domainUrl) {
        mDomains.put(domainName, HttpUrl.get(AppEnvironmentConfig.baseUrl(domainUrl)));
    }

    /** Adds to the builder the interceptor that switches the base URL */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain = domainName == null ? null : mDomains.get(domainName);
        if (domain == null) {
            return request;
        }
        HttpUrl.Builder url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).encodedPath("/");
        for (String segment : domain.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                url.addEncodedPathSegment(segment);
            }
        }
        for (String segment : request.url().encodedPathSegments()) {
            url.addEncodedPathSegment(segment);
        }
        HttpUrl newUrl = url.build();
        if (debug) {
            Log.d("RetrofitUrlManager", "The new url is { " + newUrl + " }, old url is { " + request.url() + " }");
        }
        return request.newBuilder().removeHeader(DOMAIN_NAME).url(newUrl).build();
    }
}
