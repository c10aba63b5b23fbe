package unnamed;

import app.base.injection.PresenterActivityInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivity;

import dagger.internal.Preconditions;

/**
 * The life index page's component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class ActivityComponentFactory {
    private AppComponent appComponent;
    private LifeIndexActivity activity;

    public static ActivityComponentFactory builder() {
        return new ActivityComponentFactory();
    }

    public ActivityComponentFactory appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public ActivityComponentFactory activity(LifeIndexActivity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    public ActivityComponentFactory build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(activity, LifeIndexActivity.class);
        return this;
    }

    public void inject(LifeIndexActivity activity) {
        LifeIndexActivityModel model = new LifeIndexActivityModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        LifeIndexActivityPresenter presenter = new LifeIndexActivityPresenter(model, this.activity);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        PresenterActivityInjector.injectPresenter(activity, presenter);
    }
}
