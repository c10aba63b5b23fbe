package unnamed;

import app.base.injection2.AppBaseFragmentMembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;

import dagger.internal.Preconditions;

/**
 * The home page's component: builds its cities' model and presenter from the AppComponent's
 * shared objects and the page as the view.
 */
public final class DaggerWeatherComponent {
    private AppComponent appComponent;
    private WeatherContract2.View view;

    public static DaggerWeatherComponent builder() {
        return new DaggerWeatherComponent();
    }

    public DaggerWeatherComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public DaggerWeatherComponent view(WeatherContract2.View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public DaggerWeatherComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, WeatherContract2.View.class);
        return this;
    }

    public void inject(HomeMainFragment fragment) {
        WeatherModel model = new WeatherModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        WeatherPresenter presenter = new WeatherPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        AppBaseFragmentMembersInjector.injectPresenterField(fragment, presenter);
    }
}
