package unnamed;

import app.base.injection2.AppBaseFragmentMembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;

import dagger.internal.Preconditions;

/**
 * The air quality page's component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class AirQualityComponent {
    private AppComponent appComponent;
    private AirQualityContract.View2 view;

    public static AirQualityComponent builder() {
        return new AirQualityComponent();
    }

    public AirQualityComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public AirQualityComponent view(AirQualityContract.View2 view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public AirQualityComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, AirQualityContract.View2.class);
        return this;
    }

    public void inject(NewAirQualityFragment fragment) {
        AirQutalityActivityModel model = new AirQutalityActivityModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        AirQualityFragmentPresenter presenter = new AirQualityFragmentPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mApplication = appComponent.application();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        AppBaseFragmentMembersInjector.injectPresenterField(fragment, presenter);
    }
}
