package unnamed;

import app.base.injection2.AppBaseFragmentMembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;

import dagger.internal.Preconditions;

/**
 * The 15-day detail page's component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class DetailComponentFactory {
    private AppComponent appComponent;
    private WeatherContract3.WeatherView2 view;

    public static DetailComponentFactory builder() {
        return new DetailComponentFactory();
    }

    public DetailComponentFactory appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public DetailComponentFactory view(WeatherContract3.WeatherView2 view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public DetailComponentFactory build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, WeatherContract3.WeatherView2.class);
        return this;
    }

    public void inject(WeatherDetailMainFragment fragment) {
        WeatherModel model = new WeatherModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        WeatherDetailPresenter presenter = new WeatherDetailPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        AppBaseFragmentMembersInjector.injectPresenterField(fragment, presenter);
    }
}
