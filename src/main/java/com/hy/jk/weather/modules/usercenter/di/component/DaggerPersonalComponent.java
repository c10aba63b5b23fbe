/*
 * Assembles the Dagger graph behind the personal account screen. PersonalComponentBuilder takes an
 * AppComponent and an AccountView, initialize links providers that read shared services from the
 * AppComponent, and inject sets the presenter on a PersonalActivity. Model and presenter are
 * memoized through DoubleCheck, so a single PersonalModel and PersonalPresenter live as long as
 * this component. Creating the graph does not touch the AppComponent; its methods are called only
 * when a dependent object is first built.
 */
package com.hy.jk.weather.modules.usercenter.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.usercenter.mvp.activity.PersonalActivity;
import com.hy.jk.weather.modules.usercenter.mvp.model.PersonalModel;
import com.hy.jk.weather.modules.usercenter.mvp.model.PersonalModel_Factory;
import com.hy.jk.weather.modules.usercenter.mvp.presenter.PersonalPresenter;
import com.hy.jk.weather.modules.usercenter.mvp.presenter.PersonalPresenter_Factory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.account.mvp.AccountContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPersonalComponent implements PersonalComponent {
  // Hands out the exact AccountView given to the builder, every time.
  private Provider<AccountContract.AccountView> view;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PersonalModel> personalModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PersonalPresenter> presenterProvider;

  private DaggerPersonalComponent(AppComponent appComponentParam, AccountContract.AccountView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static PersonalComponent.Builder builder() {
    return new PersonalComponentBuilder();
  }

  // Providers are assigned in dependency order. personalModelProvider is built from the
  // repository, Gson and Application providers, and presenterProvider needs personalModelProvider
  // and view, so neither can be moved above its inputs.
  private void initialize(final AppComponent appComponentParam, final AccountContract.AccountView viewParam
      ) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get creates the PersonalModel and later gets reuse it; DoubleCheck guards that
    // first creation against concurrent callers.
    this.personalModelProvider = DoubleCheck.provider(PersonalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewParam);
    // These three are passed only to the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter takes six providers and no Gson provider, so Gson reaches this screen only
    // through the model.
    this.presenterProvider = DoubleCheck.provider(PersonalPresenter_Factory.create(personalModelProvider, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PersonalActivity activity) {
    injectPersonalActivity(activity);
  }

  @CanIgnoreReturnValue
  private PersonalActivity injectPersonalActivity(PersonalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // A null argument to either setter fails immediately with NullPointerException.
  public static final class PersonalComponentBuilder implements PersonalComponent.Builder {
    private AppComponent appComponent;

    private AccountContract.AccountView view;

    private PersonalComponentBuilder() {
    }

    @Override
    public PersonalComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalComponentBuilder view(AccountContract.AccountView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PersonalComponent build() {
      // An unset view or AppComponent makes build throw IllegalStateException; the view is checked
      // first, so if neither was set the message names AccountView.
      Preconditions.checkBuilderRequirement(view, AccountContract.AccountView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalComponent(appComponent,view);
    }
  }

  // The six adapter providers all follow one pattern: each get re-reads the matching AppComponent
  // method and throws NullPointerException when it returns null.
  public static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
