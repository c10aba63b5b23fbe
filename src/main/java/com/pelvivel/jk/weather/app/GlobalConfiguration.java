package com.pelvivel.jk.weather.app;

import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import app.setup.AppLifecycleImpl;
import app.setup.GlobalHttpHandlerImpl;
import app.setup.ResponseErrorListenerImpl;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import unnamed.ApiUrls;
import unnamed.AppEnvironmentConfig;

/**
 * The app's configuration of the frame (named in the manifest as a ConfigModule): the weather
 * server as base url (as this run aims it), the per-request handler, the error listener, the
 * Domain-Name switch on the OkHttp client and the app's life cycle.
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(AppEnvironmentConfig.baseUrl(ApiUrls.getWeatherUrl()))
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .okhttpConfiguration((appContext, okhttpBuilder) -> RetrofitUrlManager.getInstance().with(okhttpBuilder));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycleImpl());
    }
}
