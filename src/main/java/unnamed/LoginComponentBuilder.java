package unnamed;

import app.base.injection.PresenterActivityInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.LoginActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.model.LoginModel;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.LoginPresenter;

import dagger.internal.Preconditions;

/**
 * The login page's component: builds one model and presenter per injection from the AppComponent's
 * shared objects and the page as the view.
 */
public final class LoginComponentBuilder {
    private AppComponent appComponent;
    private LoginActivity view;

    public static LoginComponentBuilder builder() {
        return new LoginComponentBuilder();
    }

    public LoginComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public LoginComponentBuilder view(LoginActivity view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public LoginComponentBuilder build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, LoginActivity.class);
        return this;
    }

    public void inject(LoginActivity activity) {
        LoginModel model = new LoginModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        LoginPresenter presenter = new LoginPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mApplication = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        PresenterActivityInjector.injectPresenter(activity, presenter);
    }
}
