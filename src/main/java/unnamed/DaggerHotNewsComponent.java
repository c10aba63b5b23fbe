package unnamed;

import app.base.injection2.AppBaseFragmentMembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.newnews.mvp.presenter.HotNewsPresenter;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.HotNewsFragment;

import dagger.internal.Preconditions;

/**
 * The hot news page's component: builds its presenter from the AppComponent's shared objects and
 * the page as the view; the page's model has nothing to hold.
 */
public final class DaggerHotNewsComponent {
    private AppComponent appComponent;
    private HotNewsContract.View view;

    public static DaggerHotNewsComponent builder() {
        return new DaggerHotNewsComponent();
    }

    public DaggerHotNewsComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public DaggerHotNewsComponent view(HotNewsContract.View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public DaggerHotNewsComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, HotNewsContract.View.class);
        return this;
    }

    public void inject(HotNewsFragment fragment) {
        HotNewsContract.Model model = () -> {
        };
        HotNewsPresenter presenter = new HotNewsPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mApplication = appComponent.application();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        AppBaseFragmentMembersInjector.injectPresenterField(fragment, presenter);
    }
}
