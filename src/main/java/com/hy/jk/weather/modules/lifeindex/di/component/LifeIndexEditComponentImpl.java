/*
 * Implements LifeIndexEditComponent, the edit-screen counterpart of
 * LifeIndexActivityComponentImpl. The builder takes an AppComponent and a LivingListView,
 * initialize links forwarding providers for app-wide services to a memoized LifeIndexEditModel and
 * a memoized LifeIndexEditPresenter, and inject sets that presenter on the activity. Because both
 * are memoized per component instance, each component yields exactly one model and one presenter
 * no matter how often they are requested.
 */
package com.hy.jk.weather.modules.lifeindex.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.jk.weather.modules.lifeindex.mvp.model.LifeIndexEditModel;
import com.hy.jk.weather.modules.lifeindex.mvp.model.LifeIndexEditModel_Factory;
import com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexEditPresenter;
import com.hy.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexEditPresenter_Factory;
import com.hy.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexEditActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.home.mvp.LivingListContract;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeIndexEditComponentImpl implements LifeIndexEditComponent {

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Memoized by DoubleCheck in initialize; the first get constructs the model and later calls
     * return it unchanged.
     */
    private Provider<LifeIndexEditModel> lifeIndexEditModelProvider;

    private Provider<LivingListContract.LivingListView> view;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<LifeIndexEditPresenter> presenterProvider;

    /**
     * Reachable only through the builder, which has already rejected null or missing arguments;
     * all wiring is done in initialize.
     */
    private LifeIndexEditComponentImpl(AppComponent appComponentParam, LivingListContract.LivingListView viewParam) {

        initialize(appComponentParam, viewParam);

    }

    /**
     * Returns a fresh builder; set view and appComponent on it, then call build.
     */
    public static LifeIndexEditComponentBuilder builder() {
        return new LifeIndexEditComponentImplBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final AppComponent appComponentParam, final LivingListContract.LivingListView viewParam) {

        // These forwarding providers have to exist before the model and presenter factories are
        // created, since the factories take the field values at that moment and would otherwise
        // get null.
        repositoryManagerProvider = new EditRepositoryManagerProvider(appComponentParam);

        gsonProvider = new EditGsonProvider(appComponentParam);

        applicationProvider = new EditApplicationProvider(appComponentParam);

        // The model gets the repository manager, Gson and Application providers; DoubleCheck makes
        // it one instance per component.
        lifeIndexEditModelProvider =
                DoubleCheck.provider(
                        LifeIndexEditModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // Turns the supplied view into a Provider that always returns that same object, as the
        // presenter factory expects.
        view = InstanceFactory.create(viewParam);

        rxErrorHandlerProvider = new EditRxErrorHandlerProvider(appComponentParam);

        imageLoaderProvider = new EditImageLoaderProvider(appComponentParam);

        appManagerProvider = new EditAppManagerProvider(appComponentParam);

        // The presenter takes the memoized model, the view and four app-wide services; it is
        // memoized too, so repeated gets yield one presenter.
        presenterProvider =
                DoubleCheck.provider(
                        LifeIndexEditPresenter_Factory.create(
                                lifeIndexEditModelProvider,
                                view,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @CanIgnoreReturnValue
    private LifeIndexEditActivity injectLifeIndexEditActivity(LifeIndexEditActivity instance) {
        // Assigns the single memoized presenter to the activity's mPresenter field; repeated
        // inject calls on one component reuse it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LifeIndexEditActivity activity) {
        injectLifeIndexEditActivity(activity);
    }

    /**
     * view and appComponent throw NullPointerException on null input, and build throws
     * IllegalStateException if either was never set.
     */
    public static final class LifeIndexEditComponentImplBuilder
            implements LifeIndexEditComponentBuilder {

        private AppComponent appComponentParam;

        private LivingListContract.LivingListView viewParam;

        private LifeIndexEditComponentImplBuilder() {}

        @Override
        public LifeIndexEditComponentImplBuilder view(
                LivingListContract.LivingListView arg0) {
            this.viewParam = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public LifeIndexEditComponentImplBuilder appComponent(AppComponent arg0) {
            this.appComponentParam = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public LifeIndexEditComponent build() {
            // The view is checked before appComponent, so when both are missing the view's error
            // is reported.
            Preconditions.checkBuilderRequirement(viewParam, LivingListContract.LivingListView.class);
            Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
            return new LifeIndexEditComponentImpl(appComponentParam, viewParam);
        }
    }

    /**
     * Forwards to AppComponent.gson on each get without caching, throwing NullPointerException
     * with the message if the result is null.
     */
    public static class EditGsonProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        public EditGsonProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.application; both the model and presenter factories receive it.
     */
    public static class EditApplicationProvider implements Provider<Application> {

        private final AppComponent appComponent;

        public EditApplicationProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.repositoryManager on each get; only the model factory uses it.
     */
    public static class EditRepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        public EditRepositoryManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.rxErrorHandler on each get; only the presenter factory receives it.
     */
    public static class EditRxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        public EditRxErrorHandlerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.imageLoader on each get, rejecting a null result.
     */
    public static class EditImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent appComponent;

        public EditImageLoaderProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to AppComponent.appManager on each get; it goes only to the presenter factory.
     */
    public static class EditAppManagerProvider implements Provider<AppManager> {

        private final AppComponent appComponent;

        public EditAppManagerProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
