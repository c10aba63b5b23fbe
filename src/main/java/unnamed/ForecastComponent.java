package unnamed;

import app.base.injection.PresenterActivityInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.forecast.mvp.model.WeatherForecastModel;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

import dagger.internal.Preconditions;

/**
 * The weather forecast video page's component: builds one model and presenter per injection from
 * the AppComponent's shared objects and the page as the view.
 */
public final class ForecastComponent {
    private AppComponent appComponent;
    private WeatherForecastContract.ForecastView view;

    public static ForecastComponent builder() {
        return new ForecastComponent();
    }

    public ForecastComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public ForecastComponent view(WeatherForecastContract.ForecastView view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public ForecastComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, WeatherForecastContract.ForecastView.class);
        return this;
    }

    public void inject(WeatherForecastActivity activity) {
        WeatherForecastModel model = new WeatherForecastModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        WeatherForecastPresenter presenter = new WeatherForecastPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        PresenterActivityInjector.injectPresenter(activity, presenter);
    }
}
