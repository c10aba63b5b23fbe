/*
 * Fills the four field-injected dependencies of WeatherSharePresenter by writing to its fields
 * directly: error handler, application, image loader and app manager. injectMembers takes one
 * value from each stored provider and hands it to the matching static setter.
 * WeatherSharePresenterFactory calls the same static setters right after it builds a presenter.
 * The setters need those fields to be reachable from this package, so changing their visibility in
 * WeatherSharePresenter breaks this class.
 */
package com.hy.jk.weather.modules.share.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger MembersInjector for the four non-constructor dependencies; the providers are stored and
 * resolved only when injectMembers runs.
 */
public final class WeatherSharePresenterMembersInjector implements MembersInjector<WeatherSharePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public WeatherSharePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Every call resolves all four providers again, so calling it a second time on the same
     * instance overwrites the fields with whatever the providers return at that point.
     */
    @Override
    public void injectMembers(WeatherSharePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static way to build the injector; it only passes the four providers through to the
     * constructor.
     */
    public static MembersInjector<WeatherSharePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WeatherSharePresenterMembersInjector(errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * The annotation names the target field by its fully qualified path, so renaming the field
     * means changing this string and the assignment together.
     */
    @InjectedFieldSignature("com.hy.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter.mErrorHandler")
    public static void injectErrorHandler(WeatherSharePresenter instance,
                                          RxErrorHandler errorHandler) {
        // Plain field write with no null check; a null from the provider leaves the field null.
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter.mApplication")
    public static void injectApplication(WeatherSharePresenter instance,
                                         Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter.mImageLoader")
    public static void injectImageLoader(WeatherSharePresenter instance,
                                         ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter.mAppManager")
    public static void injectAppManager(WeatherSharePresenter instance,
                                        AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
