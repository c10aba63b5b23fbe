package unnamed;

import app.base.injection.PresenterActivityInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.galtara.mvp.model.GaltaRaModel;
import com.pelvivel.jk.weather.modules.galtara.mvp.presenter.GaltaRaPresenter;
import com.pelvivel.jk.weather.modules.galtara.mvp.ui.activity.GaltaRaActivity;

import dagger.internal.Preconditions;

/**
 * The air quality map page's component: builds one model and presenter per injection from the
 * AppComponent's shared objects and the page as the view.
 */
public final class DaggerGaltaRaComponent {
    private AppComponent appComponent;
    private GaltaRaContract.View2 view;

    public static DaggerGaltaRaComponent builder() {
        return new DaggerGaltaRaComponent();
    }

    public DaggerGaltaRaComponent appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }

    public DaggerGaltaRaComponent view(GaltaRaContract.View2 view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public DaggerGaltaRaComponent build() {
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        Preconditions.checkBuilderRequirement(view, GaltaRaContract.View2.class);
        return this;
    }

    public void inject(GaltaRaActivity activity) {
        GaltaRaModel model = new GaltaRaModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        GaltaRaPresenter presenter = new GaltaRaPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        PresenterActivityInjector.injectPresenter(activity, presenter);
    }
}
