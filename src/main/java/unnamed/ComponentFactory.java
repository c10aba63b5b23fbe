package unnamed;

import app.base.injection.PresenterActivityInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.usercenter.mvp.activity.PersonalActivity;
import com.pelvivel.jk.weather.modules.usercenter.mvp.model.PersonalModel;
import com.pelvivel.jk.weather.modules.usercenter.mvp.presenter.PersonalPresenter;

import dagger.internal.Preconditions;

/**
 * The personal page's component: builds one model and presenter per injection from the AppComponent's
 * shared objects and the page as the view.
 */
public final class ComponentFactory {
    private AppComponent appComponent;
    private PersonalActivity view;

    public static ComponentFactory builder() {
        return new ComponentFactory();
    }

    public ComponentFactory appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public ComponentFactory activity(PersonalActivity view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public ComponentFactory build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, PersonalActivity.class);
        return this;
    }

    public void inject(PersonalActivity activity) {
        PersonalModel model = new PersonalModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        PersonalPresenter presenter = new PersonalPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        PresenterActivityInjector.injectPresenter(activity, presenter);
    }
}
