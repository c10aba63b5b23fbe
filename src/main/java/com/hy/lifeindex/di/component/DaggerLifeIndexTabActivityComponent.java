/*
 * Wires the dependencies of LifeIndexTabActivity and injects its presenter. A Builder takes a
 * LifeIndexTabModule and an AppComponent, and build() checks that both are present. Then
 * initialize creates each provider from ones assigned before it: AppComponent bridges, the tab
 * model, the module's contract Model and View2, and then the presenter. The model, the two
 * bindings and the presenter sit behind DoubleCheck, so one component instance creates each once,
 * and later calls return that instance.
 */
package com.hy.lifeindex.di.component;

import android.app.Application;

import app.base.injection.PresenterActivityInjector;
import app.di.factory.LifeIndexTabModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.lifeindex.activity.LifeIndexTabActivity;
import com.hy.lifeindex.model.LifeIndexTabModel;
import com.hy.lifeindex.presenter.LifeIndexTabPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexListContract;
import lifeindex.di.LifeIndexTabModule;
import di.LifeIndexTabModule_ProvideModelFactory;
import di.LifeIndexTabModule_ProvideViewFactory;
import lifeindex.di2.LifeIndexTabPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLifeIndexTabActivityComponent implements LifeIndexTabActivityComponent {
	/**
	 * These three bridges, and the error handler, image loader and app manager ones, re-read
	 * AppComponent on each get().
	 */
	private Provider<IRepositoryManager> repositoryManagerProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	/**
	 * Single LifeIndexTabModel per component, made from the repository manager, Gson and
	 * Application.
	 */
	private Provider<LifeIndexTabModel> lifeIndexTabModelProvider;
	private Provider<LifeIndexListContract.Model> provideModelProvider;
	private Provider<LifeIndexListContract.View2> provideViewProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	private Provider<ImageLoader> imageLoaderProvider;
	private Provider<AppManager> appManagerProvider;
	/**
	 * Cached presenter; its first get() triggers creation of the model and view behind it.
	 */
	private Provider<LifeIndexTabPresenter> presenterProvider;

	/**
	 * Wiring happens here, so every provider is set before inject can be called.
	 */
	private DaggerLifeIndexTabActivityComponent(LifeIndexTabModule builder, AppComponent appComponent) {
		initialize(builder, appComponent);
	}

	public static Builder builder() {
		return new Builder(null);
	}

	/**
	 * This method initializes the object graph.
	 * @param builder LifeIndexTabModule <p> LifeIndexTabActivityComponent的一些依赖关系, 用以辅助创建与之相关的依赖类的实例</p>
	 * @param appComponent 此 {@link Component} 在创建时, 将使用的 {@link Component}, 用以获取其返回的实例
	 */
	private void initialize(LifeIndexTabModule builder, AppComponent appComponent) {
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// The model factory takes the three bridges assigned just above; reordering would pass
		// null providers.
		this.lifeIndexTabModelProvider = DoubleCheck.provider(LifeIndexTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
		// The module instance is needed to call its provide methods, and the Model binding draws
		// on the cached tab model.
		this.provideModelProvider = DoubleCheck.provider(LifeIndexTabModule_ProvideModelFactory.create(builder, lifeIndexTabModelProvider));
		this.provideViewProvider = DoubleCheck.provider(LifeIndexTabModule_ProvideViewFactory.create(builder));
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// Built last, since it consumes the Model, the View2 and four app-wide bridges.
		this.presenterProvider = DoubleCheck.provider(LifeIndexTabPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	/**
	 * This method starts the injection of the fields and methods of the supplied {@link Object}.
	 *
	 * @param instance LifeIndexTabActivity 将为其注入成员的类的实例
	 * @return LifeIndexTabActivity 将为其注入成员的类的实例
	 */
	@CanIgnoreReturnValue
	private LifeIndexTabActivity injectLifeIndexTabActivity(LifeIndexTabActivity instance) {
		// Two get() calls return one cached instance, so the base mPresenter field and the
		// PresenterActivityInjector field end up with the same presenter, with the base field set
		// first.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		PresenterActivityInjector.injectPresenter(instance,presenterProvider.get());
		return instance;
	}

	@Override
	public void inject(LifeIndexTabActivity activity) {
		// The return value is unused; the activity is filled in place.
		injectLifeIndexTabActivity(activity);
	}

	/**
	 * Public overload with an ignored marker argument, which build() uses with null.
	 */
	public DaggerLifeIndexTabActivityComponent(LifeIndexTabModule builder, AppComponent appComponent, LifeIndexTabDummy dummy) {
		this(builder, appComponent);
	}

	/**
	 * Holds the module and AppComponent until build(); the setters refuse null and build() refuses
	 * an unset input.
	 */
	public static final class Builder {
		private LifeIndexTabModule lifeIndexTabModule;

		private AppComponent appComponent;

		private Builder() {
		}

		public LifeIndexTabActivityComponent build() {
			// Missing inputs fail here, before any provider is wired.
			Preconditions.checkBuilderRequirement(lifeIndexTabModule, LifeIndexTabModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerLifeIndexTabActivityComponent(lifeIndexTabModule, appComponent, null);
		}

		public Builder lifeIndexTabModule(LifeIndexTabModule lifeIndexTabModule) {
			// Calling this again overwrites the stored module.
			this.lifeIndexTabModule = Preconditions.checkNotNull(lifeIndexTabModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * Public route to the private constructor; builder() passes null because the argument is
		 * never read.
		 */
		public Builder(LifeIndexTabBuilderDummy dummy) {
			this();
		}
	}

	/**
	 * Reads appManager() from AppComponent on every get(), and a null result throws a
	 * NullPointerException with this message. The other five bridge classes repeat this pattern
	 * for their own method.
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

	/**
	 * Same pattern for imageLoader(); nothing is cached, so whatever AppComponent returns at the
	 * time of each get() is used.
	 */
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
