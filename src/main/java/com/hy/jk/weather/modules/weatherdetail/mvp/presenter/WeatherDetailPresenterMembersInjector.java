/*
 * Fills the four injected fields of a WeatherDetailPresenter: the error handler, Application,
 * image loader and app manager. injectMembers reads all four stored providers and writes them in a
 * fixed order. The static per-field setters let WeatherDetailPresenterFactory set the same fields
 * straight after calling the constructor.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailPresenterMembersInjector implements MembersInjector<WeatherDetailPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers only; nothing is fetched until injectMembers runs.
     */
    public WeatherDetailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<WeatherDetailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WeatherDetailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Every call fetches from all four providers again, so injecting twice can replace fields with
     * new objects if the providers are unscoped. A provider that throws leaves the earlier fields
     * already set and the later ones untouched.
     */
    @Override
    public void injectMembers(WeatherDetailPresenter instance) {
        injectMErrorHandler(instance, rxErrorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation names the target field by its fully qualified name, split into two string
     * pieces that are joined into one.
     */
    @InjectedFieldSignature("com.hy.jk.weather.modules.weatherdetail.mvp.presenter" +
            ".WeatherDetailPresenter.mErrorHandler")
    public static void injectMErrorHandler(WeatherDetailPresenter instance, RxErrorHandler mErrorHandler) {
        // This is a plain field write, so mErrorHandler must not be private and this class must
        // share the presenter's package.
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.weatherdetail.mvp.presenter" +
            ".WeatherDetailPresenter.mApplication")
    public static void injectMApplication(WeatherDetailPresenter instance, Application mApplication) {
        // This is the same direct write as above with no null check, so a null Application is
        // stored as it is.
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.weatherdetail.mvp.presenter" +
            ".WeatherDetailPresenter.mImageLoader")
    public static void injectMImageLoader(WeatherDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.weatherdetail.mvp.presenter" +
            ".WeatherDetailPresenter.mAppManager")
    public static void injectMAppManager(WeatherDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
