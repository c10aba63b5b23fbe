/*
 * Sets a LifeIndexTabActivity's presenter in two places: the framework base class's mPresenter and
 * the field handled by PresenterActivityInjector. Each place is filled from its own provider, so
 * both fields hold one object only if the two providers return the same instance.
 */
package com.hy.lifeindex.activity;

import app.base.injection.PresenterActivityInjector;
import com.hy.lifeindex.presenter.LifeIndexTabPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeIndexTabActivity_MembersInjector implements MembersInjector<LifeIndexTabActivity> {

	//注入presenter
	private final Provider<LifeIndexTabPresenter> presenterProvider;
	/**
	 * Source for the second field; create() accepts the same provider for both arguments.
	 */
	private final Provider<LifeIndexTabPresenter> secondPresenterProvider;

	public LifeIndexTabActivity_MembersInjector(Provider<LifeIndexTabPresenter> presenterProvider, Provider<LifeIndexTabPresenter> secondPresenterProvider) {
		this.presenterProvider = presenterProvider;
		this.secondPresenterProvider = secondPresenterProvider;
	}

	public static MembersInjector<LifeIndexTabActivity> create(Provider<LifeIndexTabPresenter> presenterProvider, Provider<LifeIndexTabPresenter> secondPresenterProvider) {
		return new LifeIndexTabActivity_MembersInjector(presenterProvider, secondPresenterProvider);
	}

	@Override
	public void injectMembers(LifeIndexTabActivity instance) {
		// The base-class field is filled first, and each provider's get() runs once per
		// injectMembers call.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		PresenterActivityInjector.injectPresenter(instance, secondPresenterProvider.get());
	}
}
