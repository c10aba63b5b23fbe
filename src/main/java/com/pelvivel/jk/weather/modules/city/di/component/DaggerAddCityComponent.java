/*
 * Builds AddCity presenters from an app-wide component and a view, and injects them into the
 * add-city activity or fragment. The Builder collects both dependencies, and build refuses to
 * create the component until each is set; the component then copies them into its fields. Every
 * inject call makes a fresh model and presenter, so the activity and fragment never share one. The
 * presenter receives the view, a model wrapping the repository manager, the app manager and the
 * application.
 */
package com.pelvivel.jk.weather.modules.city.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter_Factory;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter_MembersInjector;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

import dagger.internal.Preconditions;

public final class DaggerAddCityComponent implements AddCityComponent {
  public AddCityContract.View view;

  public AppComponent appComponent;

  /**
   * Called from Builder.build after both null checks have passed, so the copied fields are set.
   */
  public DaggerAddCityComponent(Builder builder) {
    initialize(builder);
  }

  public static AddCityComponent.Builder builder() {
    return new Builder();
  }

  private AddCityModel getAddCityModel() {
    // Each call wraps the repository manager in a new model; a null from the app component fails
    // here with this message instead of later inside the model.
    return new AddCityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddCityPresenter getAddCityPresenter() {
    // The presenter is constructed with its model and view first, then its remaining members are
    // filled in by field injection.
    return injectAddCityPresenter(AddCityPresenter_Factory.newAddCityPresenter(getAddCityModel(), view));
  }

  private void initialize(final Builder builder) {
      this.appComponent = builder.appComponent;
      this.view = builder.view;
  }

  @Override
  public void inject(AddCityActivity addCityActivity) {
    injectAddCityActivity(addCityActivity);
  }


  @Override
  public void inject(AddCityFragment addCityFragment) {
    injectAddCityFragment(addCityFragment);
  }

  private AddCityActivity injectAddCityActivity(AddCityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddCityPresenter());
    return instance;
  }

  private AddCityFragment injectAddCityFragment(AddCityFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddCityPresenter());
    return instance;
  }

  private AddCityPresenter injectAddCityPresenter(AddCityPresenter instance) {
    // These fields are set only after construction, so they are not yet available inside the
    // presenter's constructor.
    AddCityPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AddCityPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements AddCityComponent.Builder {
    public AppComponent appComponent;

    public AddCityContract.View view;

    public Builder() {}

    @Override
    public AddCityComponent build() {
      // Both checks run at build time, so a missing dependency fails here, naming its type,
      // instead of at the first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
        if (view == null) {
          throw new IllegalStateException(AddCityContract.View.class.getCanonicalName() + " must be set");
        }
        return new DaggerAddCityComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected as soon as it is passed in, before build's own check.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AddCityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
