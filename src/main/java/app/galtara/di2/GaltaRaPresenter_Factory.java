/*
 * Builds GaltaRaPresenter instances through Dagger. The presenter is constructed from a model and
 * a view, and then receives four further dependencies as fields through the static setters of
 * GaltaRaPresenter_MembersInjector. The constructor and create only store the six providers;
 * nothing is resolved until get is called.
 */
package app.galtara.di2;

import android.app.Application;

import app.galtara.contract.GaltaRaContract;

import com.hy.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for GaltaRaPresenter. Model and view go through the constructor; the other four
 * dependencies are set as fields afterwards.
 */
public final class GaltaRaPresenter_Factory implements Factory<GaltaRaPresenter> {
  private final Provider<GaltaRaContract.Model> model;

  private final Provider<GaltaRaContract.View> rootView;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GaltaRaPresenter_Factory(Provider<GaltaRaContract.Model> model, Provider<GaltaRaContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls every provider again on each call. Whether two presenters share the same handler,
   * application, loader or manager depends on how those providers are bound. The field setters run
   * only after construction, so they are not set while the GaltaRaPresenter constructor runs.
   */
  @Override
  public GaltaRaPresenter get() {
    GaltaRaPresenter instance = newInstance(model.get(), rootView.get());
    GaltaRaPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GaltaRaPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    GaltaRaPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GaltaRaPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same six providers as the constructor.
   */
  public static GaltaRaPresenter_Factory create(Provider<GaltaRaContract.Model> model, Provider<GaltaRaContract.View> rootView,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GaltaRaPresenter_Factory(model, rootView, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; none of the four fields are set on
   * this path.
   */
  public static GaltaRaPresenter newInstance(GaltaRaContract.Model model, GaltaRaContract.View rootView) {
    return new GaltaRaPresenter(model, rootView);
  }
}
