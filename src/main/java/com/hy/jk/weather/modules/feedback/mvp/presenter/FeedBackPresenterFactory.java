/*
 * Creates a new FeedBackPresenter on each get(), passing the model and view to its constructor and
 * then setting the error handler, Application, image loader and app manager through the static
 * setters of FeedBackPresenterMembersInjector. Every get() reads each of its six providers once,
 * so with the component's delegating providers the app-level values come from AppComponent at that
 * moment. The component wraps this factory in DoubleCheck, which is what keeps one presenter per
 * component.
 */
package com.hy.jk.weather.modules.feedback.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import feedback.FeedbackContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  // Declared over the contract's model interface; the component passes its FeedBackModel provider
  // here through a raw cast.
  private final Provider<FeedbackContract.FeedbackModel> modelProvider;

  private final Provider<FeedbackContract.FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterFactory(Provider<FeedbackContract.FeedbackModel> modelProvider,
      Provider<FeedbackContract.FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Constructor arguments come first; the four fields below are still unset while the
    // constructor runs, so nothing it does can use them.
    FeedBackPresenter instance = newFeedBackPresenter(modelProvider.get(), viewProvider.get());
    FeedBackPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedBackPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    FeedBackPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenterFactory create(
      Provider<FeedbackContract.FeedbackModel> modelProvider,
      Provider<FeedbackContract.FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static entry point that builds a presenter without the four injected fields.
  public static FeedBackPresenter newFeedBackPresenter(FeedbackContract.FeedbackModel model,
      FeedbackContract.FeedbackView view) {
    return new FeedBackPresenter(model, view);
  }
}
