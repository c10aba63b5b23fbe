/*
 * Builds the dependency graph for LifeindexDetailActivity and injects its presenter. The Builder
 * needs a LifeIndexDetailModule and an AppComponent before build() will run. The constructor then
 * calls initialize, which creates providers in the order they depend on one another: AppComponent
 * bridges, the detail model, the module's Model and View2 bindings, and finally the presenter.
 * Everything past the bridges is wrapped in DoubleCheck, so each object is created once per
 * component and reused.
 */
package com.hy.lifeindex.di.component;

import android.app.Application;

import app.base.injection.PresenterActivityInjector;
import app.di.factory.LifeindexDetailModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.lifeindex.activity.LifeindexDetailActivity;
import com.hy.lifeindex.model.LifeindexDetailModel;
import com.hy.lifeindex.presenter.LifeindexDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexDetailContract;
import lifeindex.di.LifeIndexDetailModule;
import di.LifeIndexDetailModule_ProvideModelFactory;
import di.LifeIndexDetailModule_ProvideViewFactory;
import lifeindex.di2.LifeindexDetailPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLifeindexDetailActivityComponent implements LifeindexDetailActivityComponent {
	/**
	 * These are plain bridge providers, as are the error handler, image loader and app manager
	 * ones, and each get() asks AppComponent again.
	 */
	private Provider<IRepositoryManager> repositoryManagerProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	/**
	 * Cached detail model, fed by the repository manager, Gson and Application bridges.
	 */
	private Provider<LifeindexDetailModel> lifeindexDetailModelProvider;
	private Provider<LifeIndexDetailContract.Model> provideModelProvider;
	private Provider<LifeIndexDetailContract.View2> provideViewProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	private Provider<ImageLoader> imageLoaderProvider;
	private Provider<AppManager> appManagerProvider;
	/**
	 * Cached presenter that every inject call on this component reuses.
	 */
	private Provider<LifeindexDetailPresenter> presenterProvider;

	private DaggerLifeindexDetailActivityComponent(LifeIndexDetailModule builder, AppComponent appComponent) {
		initialize(builder, appComponent);
	}

	public static Builder builder() {
		// null is accepted because the Builder constructor discards its argument.
		return new Builder(null);
	}

	/**
	 * This method initializes the object graph.
	 * @param builder LifeIndexDetailModule <p> LifeindexDetailActivityComponent的一些依赖关系, 用以辅助创建与之相关的依赖类的实例</p>
	 * @param appComponent 此 {@link Component} 在创建时, 将使用的 {@link Component}, 用以获取其返回的实例
	 */
	private void initialize(LifeIndexDetailModule builder, AppComponent appComponent) {
		// Bridges are assigned first because the model factory below reads these fields; assigning
		// them later would leave it holding null.
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		this.lifeindexDetailModelProvider = DoubleCheck.provider(LifeindexDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
		// The Model binding depends on the cached detail model and on the module instance whose
		// provide method it calls.
		this.provideModelProvider = DoubleCheck.provider(LifeIndexDetailModule_ProvideModelFactory.create(builder, lifeindexDetailModelProvider));
		// View2 comes from the module alone and is cached like the Model.
		this.provideViewProvider = DoubleCheck.provider(LifeIndexDetailModule_ProvideViewFactory.create(builder));
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// Last step, because the presenter factory reads six fields that must all be set already.
		this.presenterProvider = DoubleCheck.provider(LifeindexDetailPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	/**
	 * This method starts the injection of the fields and methods of the supplied {@link Object}.
	 *
	 * @param instance LifeindexDetailActivity 将为其注入成员的类的实例
	 * @return LifeindexDetailActivity 将为其注入成员的类的实例
	 */
	@CanIgnoreReturnValue
	private LifeindexDetailActivity injectLifeindexDetailActivity(LifeindexDetailActivity instance) {
		// Both lines call get(), yet DoubleCheck hands back one instance, so the base-class
		// mPresenter and the second presenter field refer to the same presenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		PresenterActivityInjector.injectPresenter(instance,presenterProvider.get());
		return instance;
	}

	@Override
	public void inject(LifeindexDetailActivity activity) {
		// The result is discarded; members are set directly on the activity.
		injectLifeindexDetailActivity(activity);
	}

	/**
	 * Public constructor taking an unread marker argument; build() passes null, and it forwards to
	 * the private constructor.
	 */
	public DaggerLifeindexDetailActivityComponent(LifeIndexDetailModule builder, AppComponent appComponent, LifeindexDetailDummy dummy) {
		this(builder, appComponent);
	}

	/**
	 * Holds the module and AppComponent until build(); setters throw on null, and build() throws
	 * on anything left unset.
	 */
	public static final class Builder {
		private LifeIndexDetailModule lifeIndexDetailModule;

		private AppComponent appComponent;

		private Builder() {
		}

		public LifeindexDetailActivityComponent build() {
			// The order of the checks decides which missing input is reported first: the module,
			// then AppComponent.
			Preconditions.checkBuilderRequirement(lifeIndexDetailModule, LifeIndexDetailModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerLifeindexDetailActivityComponent(lifeIndexDetailModule, appComponent, null);
		}

		public Builder lifeIndexDetailModule(LifeIndexDetailModule lifeIndexDetailModule) {
			// A later call replaces the stored module.
			this.lifeIndexDetailModule = Preconditions.checkNotNull(lifeIndexDetailModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * Public route into the private no-arg constructor; the argument is not read.
		 */
		public Builder(LifeindexDetailBuilderDummy dummy) {
			this();
		}
	}

	/**
	 * Each get() reads appManager() from AppComponent without caching and throws a
	 * NullPointerException with the given message on a null result. The five bridge classes below
	 * do the same for their own method.
	 */
	public static class AppManagerProvider implements Provider<AppManager> {
		private final AppComponent appComponent;

		public AppManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static class ImageLoaderProvider implements Provider<ImageLoader> {
		private final AppComponent appComponent;

		public ImageLoaderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public ImageLoader get() {
			return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;

		public RxErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		/**
		 * Same pattern for rxErrorHandler(); this bridge is one of the six inputs to the presenter
		 * factory.
		 */
		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static class ApplicationProvider implements Provider<Application> {
		private final AppComponent appComponent;

		public ApplicationProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Application get() {
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static class GsonProvider implements Provider<Gson> {
		private final AppComponent appComponent;

		public GsonProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Gson get() {
			return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;

		public RepositoryManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IRepositoryManager get() {
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
