/*
 * Builds a PushSwitchPresenter on demand from six injected providers. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() pulls model and view for
 * the constructor through newInstance, then passes the instance to the static inject methods of
 * PushSwitchPresenterMembersInjector to set the error handler, application, image loader and app
 * manager. Every get() call asks each provider once and returns a new presenter.
 */
package app.pushswitch;

import android.app.Application;

import app.mvp.contract3.MvpContracts;

import com.hy.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息推送设置
 */
public final class PushSwitchPresenterFactory implements Factory<PushSwitchPresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed field injection after
     * construction.
     */
    private final Provider<MvpContracts.BaseModelContract> modelProvider;

    private final Provider<MvpContracts.BaseViewContract> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PushSwitchPresenterFactory(
        Provider<MvpContracts.BaseModelContract> modelProvider,
        Provider<MvpContracts.BaseViewContract> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Order matters here: the presenter must exist before its fields can be assigned, so the four
     * inject calls follow newInstance, and the constructor cannot see the injected values.
     */
    @Override
    public PushSwitchPresenter get() {
        PushSwitchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        PushSwitchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PushSwitchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PushSwitchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PushSwitchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static PushSwitchPresenterFactory create(
        Provider<MvpContracts.BaseModelContract> modelProvider,
        Provider<MvpContracts.BaseViewContract> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new PushSwitchPresenterFactory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    /**
     * Static, so callers that already hold a model and view can build the presenter without
     * providers; no fields are injected on this path.
     */
    public static PushSwitchPresenter newInstance(MvpContracts.BaseModelContract model, MvpContracts.BaseViewContract rootView) {
        return new PushSwitchPresenter(model, rootView);
    }
}
