package unnamed;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.share.mvp.model.WeatherShareModel;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

import dagger.internal.Preconditions;

/**
 * The weather share page's component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class WeatherShareComponent {
    private AppComponent appComponent;
    private WeatherShareActivity view;

    public static WeatherShareComponent builder() {
        return new WeatherShareComponent();
    }

    public WeatherShareComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public WeatherShareComponent activity(WeatherShareActivity activity) {
        this.view = Preconditions.checkNotNull(activity);
        return this;
    }

    public WeatherShareComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, WeatherShareActivity.class);
        return this;
    }

    public void inject(WeatherShareActivity activity) {
        WeatherShareModel model = new WeatherShareModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        WeatherSharePresenter presenter = new WeatherSharePresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
}
