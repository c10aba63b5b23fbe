package unnamed;

import app.base.injection2.AppBaseFragmentMembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.usercenter.mvp.fragment.UserCenterFragment;
import com.pelvivel.jk.weather.modules.usercenter.mvp.model.UserCenterModel;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.UserCenterPresenter;

import dagger.internal.Preconditions;

/**
 * The user center page's component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class UserCenterComponentBuilder {
    private AppComponent appComponent;
    private UserCenterFragment view;

    public static UserCenterComponentBuilder builder() {
        return new UserCenterComponentBuilder();
    }

    public UserCenterComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public UserCenterComponentBuilder view(UserCenterFragment view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public UserCenterComponentBuilder build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, UserCenterFragment.class);
        return this;
    }

    public void inject(UserCenterFragment fragment) {
        UserCenterModel model = new UserCenterModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        UserCenterPresenter presenter = new UserCenterPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mGson = appComponent.gson();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
        AppBaseFragmentMembersInjector.injectPresenterField(fragment, presenter);
    }
}
