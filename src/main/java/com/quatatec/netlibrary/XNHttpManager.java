package com.quatatec.netlibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import unnamed.AppEnvironmentConfig;

/**
 * Sets up the shared network client: the default base url, the base url of each domain a
 * request names in its "Domain-Name" header, and the interceptors. build() hands the settings to
 * XNOkHttpWrapper.
 */
public class XNHttpManager {
    private static final XNHttpManager INSTANCE = new XNHttpManager();
    String defaultBaseUrl;
    boolean debug;
    final List<Interceptor> interceptors = new ArrayList<>();
    final Map<String, String> domains = new HashMap<>();

    public static XNHttpManager getInstance() {
        return INSTANCE;
    }

    public XNHttpManager setDefaultBaseUrl(String url) {
        this.defaultBaseUrl = AppEnvironmentConfig.baseUrl(url);
        return this;
    }

    public XNHttpManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XNHttpManager addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public XNHttpManager addRequestDomain(String domainName, String url) {
        domains.put(domainName, AppEnvironmentConfig.baseUrl(url));
        return this;
    }

    public void build() {
        XNOkHttpWrapper.getInstance().init(this);
    }
}
