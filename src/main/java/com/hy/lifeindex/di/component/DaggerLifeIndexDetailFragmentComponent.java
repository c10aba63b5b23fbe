/*
 * Assembles the object graph behind LifeIndexDetailFragment and injects its presenter. The Builder
 * gathers a LifeIndexDetailFragmentModule and an AppComponent, and build() refuses to continue
 * unless both are set. The constructor hands them to initialize, which wires providers in
 * dependency order: bridges to app-wide objects, the fragment model, the module's Model and View2
 * bindings, and last the presenter that consumes them. DoubleCheck wraps the model, the bindings
 * and the presenter, so one component builds each at most once and every inject on it hands out
 * the same presenter.
 */
package com.hy.lifeindex.di.component;

import android.app.Application;

import app.base.injection2.AppBaseFragmentMembersInjector;
import app.di.factory.LifeIndexDetailFragmentModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.hy.lifeindex.fragment.LifeIndexDetailFragment;
import com.hy.lifeindex.model.LifeIndexDetailFragmentModel;
import com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifeindex.contract.LifeIndexFragmentContract;
import lifeindex.di.LifeIndexDetailFragmentModule;
import di.LifeIndexDetailFragmentModule_ProvideModelFactory;
import di.LifeIndexDetailFragmentModule_ProvideViewFactory;
import lifeindex.di2.LifeIndexDetailPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLifeIndexDetailFragmentComponent implements LifeIndexDetailFragmentComponent {
	/**
	 * These bridge providers, like the error handler, image loader and app manager ones below, ask
	 * AppComponent again on every get() and keep nothing themselves.
	 */
	private Provider<IRepositoryManager> repositoryManagerProvider;
	private Provider<Gson> gsonProvider;
	private Provider<Application> applicationProvider;
	/**
	 * Cached model built from the repository manager, Gson and Application bridges.
	 */
	private Provider<LifeIndexDetailFragmentModel> lifeIndexDetailFragmentModelProvider;
	/**
	 * Module bindings for the contract's Model and View2, each cached per component.
	 */
	private Provider<LifeIndexFragmentContract.Model> provideModelProvider;
	private Provider<LifeIndexFragmentContract.View2> provideViewProvider;
	private Provider<RxErrorHandler> rxErrorHandlerProvider;
	private Provider<ImageLoader> imageLoaderProvider;
	private Provider<AppManager> appManagerProvider;
	/**
	 * Cached presenter; its first get() builds everything it depends on.
	 */
	private Provider<LifeIndexDetailFragmentPresenter> presenterProvider;

	private DaggerLifeIndexDetailFragmentComponent(LifeIndexDetailFragmentModule builder, AppComponent appComponent) {
		initialize(builder, appComponent);
	}

	/**
	 * Passes null because the Builder constructor ignores its argument and just runs the private
	 * no-arg constructor.
	 */
	public static Builder builder() {
		return new Builder(null);
	}

	/**
	 * This method initializes the object graph.
	 * @param builder LifeIndexDetailFragmentModule <p> LifeIndexDetailFragmentComponent的一些依赖关系, 用以辅助创建与之相关的依赖类的实例</p>
	 * @param appComponent 此 {@link Component} 在创建时, 将使用的 {@link Component}, 用以获取其返回的实例
	 */
	private void initialize(LifeIndexDetailFragmentModule builder, AppComponent appComponent) {
		// Each assignment uses fields set above it, so moving a line below its consumer would hand
		// a null provider to a factory.
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		this.lifeIndexDetailFragmentModelProvider = DoubleCheck.provider(LifeIndexDetailFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
		// The module instance is passed so its provide method can be called, and it wraps the
		// single cached model.
		this.provideModelProvider = DoubleCheck.provider(LifeIndexDetailFragmentModule_ProvideModelFactory.create(builder, lifeIndexDetailFragmentModelProvider));
		this.provideViewProvider = DoubleCheck.provider(LifeIndexDetailFragmentModule_ProvideViewFactory.create(builder));
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// Comes last because the factory needs all six providers already assigned.
		this.presenterProvider = DoubleCheck
				.provider(LifeIndexDetailPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
	}

	/**
	 * This method starts the injection of the fields and methods of the supplied {@link Object}.
	 *
	 * @param instance LifeIndexDetailFragment 将为其注入成员的类的实例
	 * @return LifeIndexDetailFragment 将为其注入成员的类的实例
	 */
	@CanIgnoreReturnValue
	private LifeIndexDetailFragment injectLifeIndexDetailFragment(LifeIndexDetailFragment instance) {
		// presenterProvider.get() is called twice, but DoubleCheck returns the cached instance, so
		// the base-class mPresenter field and the second presenter field hold the same object.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		AppBaseFragmentMembersInjector.injectPresenterField(instance,presenterProvider.get());
		return instance;
	}

	@Override
	public void inject(LifeIndexDetailFragment fragment) {
		// The returned fragment is ignored; injection happens in place.
		injectLifeIndexDetailFragment(fragment);
	}

	/**
	 * Public constructor whose marker argument is ignored; build() calls it with null, and it
	 * delegates to the private constructor.
	 */
	public DaggerLifeIndexDetailFragmentComponent(LifeIndexDetailFragmentModule builder, AppComponent appComponent, LifeIndexDetailFragmentDummy dummy) {
		this(builder, appComponent);
	}

	/**
	 * Setters reject null at once and build() rejects any input that was never set, so a
	 * half-configured component cannot be created.
	 */
	public static final class Builder {
		private LifeIndexDetailFragmentModule lifeIndexDetailFragmentModule;

		private AppComponent appComponent;

		private Builder() {
		}

		public LifeIndexDetailFragmentComponent build() {
			Preconditions.checkBuilderRequirement(lifeIndexDetailFragmentModule, LifeIndexDetailFragmentModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerLifeIndexDetailFragmentComponent(lifeIndexDetailFragmentModule, appComponent, null);
		}

		public Builder lifeIndexDetailFragmentModule(LifeIndexDetailFragmentModule lifeIndexDetailFragmentModule) {
			// A second call replaces the earlier module.
			this.lifeIndexDetailFragmentModule = Preconditions.checkNotNull(lifeIndexDetailFragmentModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * Public way into the private constructor; the argument is never read, so null is
		 * accepted.
		 */
		public Builder(LifeIndexDetailFragmentBuilderDummy dummy) {
			this();
		}
	}

	/**
	 * Each get() calls appManager() on AppComponent with no caching and throws a
	 * NullPointerException with the message below if it returns null. The five bridge providers
	 * that follow work the same way for their own AppComponent method.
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
