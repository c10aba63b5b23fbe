/*
 * Assigns four dependencies into the fields of a PushSwitchPresenter that is already built.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * method, which writes the field directly. PushSwitchPresenterFactory calls those same static
 * methods after construction, so both paths set the same fields the same way. Because the fields
 * are assigned from this package, they have to be visible here.
 */
package app.pushswitch;

import android.app.Application;

import com.hy.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息推送设置
 */
public final class PushSwitchPresenterMembersInjector implements MembersInjector<PushSwitchPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; values are fetched on each injectMembers call, so whether the
     * same object is injected twice depends on how each provider is scoped.
     */
    public PushSwitchPresenterMembersInjector(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PushSwitchPresenter> create(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new PushSwitchPresenterMembersInjector(
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    /**
     * Overwrites any existing values in the four fields, so calling this on a presenter the
     * factory already filled replaces them with newly provided ones.
     */
    @Override
    public void injectMembers(PushSwitchPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation records the full name of the field this method writes, so it has to change
     * along with that field.
     */
    @InjectedFieldSignature("com.hy.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter.mErrorHandler")
    public static void injectErrorHandler(PushSwitchPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter.mApplication")
    public static void injectApplication(PushSwitchPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter.mImageLoader")
    public static void injectImageLoader(PushSwitchPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter.mAppManager")
    public static void injectAppManager(PushSwitchPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
