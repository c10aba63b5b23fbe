/*
 * Implements AddCityComponent by wiring AddCityActivity's presenter directly. inject builds a new
 * AddCityModel from the app's repository manager and passes it with the bound view to the
 * presenter factory. It then fills the presenter's error handler, app manager and application.
 * Nothing is cached, so each inject call creates a fresh model and presenter. The builder must
 * receive both the view and the AppComponent before build.
 */
package com.hy.jk.weather.modules.city.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.hy.jk.weather.modules.city.mvp.model.AddCityModel;
import com.hy.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.hy.jk.weather.modules.city.mvp.presenter.AddCityPresenterFactory;
import com.hy.jk.weather.modules.city.mvp.presenter.AddCityPresenterMembersInjector;
import com.hy.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import app.city.SearchCityContract;

import dagger.internal.Preconditions;

public final class DaggerAddCityComponent implements AddCityComponent {
  private final AppComponent component;

  private final SearchCityContract.SearchView view;

  private DaggerAddCityComponent(AppComponent component, SearchCityContract.SearchView view) {
    this.component = component;
    this.view = view;
  }

  public static AddCityComponentBuilder builder() {
    return new AddCityComponentBuilderImpl();
  }

  @Override
  public void inject(AddCityActivity activity) {
    injectAddCityActivity(activity);
  }

  @CanIgnoreReturnValue
  private AddCityActivity injectAddCityActivity(AddCityActivity instance) {
    // The presenter is fully built, including its own member injection, before it is handed to the
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, addCityPresenter());
    return instance;
  }

  private AddCityModel addCityModel() {
    // checkNotNull throws NullPointerException with this message if AppComponent returns null for
    // the repository manager.
    return new AddCityModel(Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddCityPresenter addCityPresenter() {
    return injectAddCityPresenter(AddCityPresenterFactory.newInstance(addCityModel(), view));
  }

  @CanIgnoreReturnValue
  private AddCityPresenter injectAddCityPresenter(AddCityPresenter instance) {
    // These fields are set only after the factory has constructed the presenter, so its
    // constructor cannot use them.
    AddCityPresenterMembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AddCityPresenterMembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method"));
    AddCityPresenterMembersInjector.injectMApplication(instance, Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class AddCityComponentBuilderImpl implements AddCityComponentBuilder {
    private SearchCityContract.SearchView view;

    private AppComponent component;

    private AddCityComponentBuilderImpl() {
    }

    @Override
    public AddCityComponentBuilderImpl view(SearchCityContract.SearchView view) {
      // A null argument fails here at once with NullPointerException, not later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddCityComponentBuilderImpl appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public AddCityComponent build() {
      // build throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, SearchCityContract.SearchView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerAddCityComponent(component, view);
    }
  }
}
