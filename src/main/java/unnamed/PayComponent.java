package unnamed;

import app.base.injection.PresenterActivityInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.PayActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.model.PayModel;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.PayPresenter;

import dagger.internal.Preconditions;

/**
 * The VIP pay page's component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class PayComponent {
    private AppComponent appComponent;
    private PayActivity view;

    public static PayComponent builder() {
        return new PayComponent();
    }

    public PayComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public PayComponent activity(PayActivity activity) {
        this.view = Preconditions.checkNotNull(activity);
        return this;
    }

    public PayComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, PayActivity.class);
        return this;
    }

    public void inject(PayActivity activity) {
        PayModel model = new PayModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        PayPresenter presenter = new PayPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mAppManager = appComponent.appManager();
        presenter.mGson = appComponent.gson();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        PresenterActivityInjector.injectPresenter(activity, presenter);
    }
}
