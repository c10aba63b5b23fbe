package unnamed;

import app.base.injection.PresenterActivityInjector;
import app.base.injection2.AppBaseFragmentMembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.model.HotWeatherModel;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.presenter.HotWeatherPresenter;
import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity.HotSearchActivity;

import dagger.internal.Preconditions;

/**
 * The hot weather pages' component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class FragmentComponent {
    private AppComponent appComponent;
    private HotWeatherContract.HotWeatherView view;

    public static FragmentComponent builder() {
        return new FragmentComponent();
    }

    public FragmentComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    /** HotInfosFragment or HotVideoFragment */
    public FragmentComponent fragment(HotWeatherContract.HotWeatherView fragment) {
        this.view = Preconditions.checkNotNull(fragment);
        return this;
    }

    public FragmentComponent activity(HotSearchActivity activity) {
        this.view = Preconditions.checkNotNull(activity);
        return this;
    }

    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, HotWeatherContract.HotWeatherView.class);
        return this;
    }

    public void inject(AppBaseFragment<HotWeatherPresenter> fragment) {
        HotWeatherPresenter presenter = presenter();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        AppBaseFragmentMembersInjector.injectPresenterField(fragment, presenter);
    }

    public void inject(HotSearchActivity activity) {
        HotWeatherPresenter presenter = presenter();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        PresenterActivityInjector.injectPresenter(activity, presenter);
    }

    private HotWeatherPresenter presenter() {
        HotWeatherModel model = new HotWeatherModel(appComponent.repositoryManager());
        model.mApplication = appComponent.application();
        model.mGson = appComponent.gson();
        HotWeatherPresenter presenter = new HotWeatherPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        return presenter;
    }
}
