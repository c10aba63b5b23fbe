// Stand-in for MVPArms (com.jess.arms): the options the app's ConfigModules give the frame's network objects.
package com.jess.arms.di.module;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import unnamed.AppEnvironmentConfig;

public final class GlobalConfigModule {
    private GlobalConfigModule() {
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public static final class Builder {
        public String baseUrl;
        public GlobalHttpHandler handler;
        public ResponseErrorListener responseErrorListener = ResponseErrorListener.EMPTY;
        public OkhttpConfiguration okhttpConfiguration;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = AppEnvironmentConfig.baseUrl(baseUrl);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }
    }
}
