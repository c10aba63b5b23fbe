/*
 * Fills a LifeindexDetailActivity's presenter into the framework base class's mPresenter and into
 * the field that PresenterActivityInjector sets. Each comes from a separate provider, so the two
 * fields share an object only when both providers return the same instance.
 */
package com.hy.lifeindex.activity;

import app.base.injection.PresenterActivityInjector;
import com.hy.lifeindex.presenter.LifeindexDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeindexDetailActivity_MembersInjector implements MembersInjector<LifeindexDetailActivity> {

	//注入presenter
	private final Provider<LifeindexDetailPresenter> presenterProvider;
	/**
	 * Source for the second field; create() can receive the same provider twice.
	 */
	private final Provider<LifeindexDetailPresenter> secondPresenterProvider;

	public LifeindexDetailActivity_MembersInjector(Provider<LifeindexDetailPresenter> presenterProvider, Provider<LifeindexDetailPresenter> secondPresenterProvider) {
		this.presenterProvider = presenterProvider;
		this.secondPresenterProvider = secondPresenterProvider;
	}

	public static MembersInjector<LifeindexDetailActivity> create(Provider<LifeindexDetailPresenter> presenterProvider, Provider<LifeindexDetailPresenter> secondPresenterProvider) {
		return new LifeindexDetailActivity_MembersInjector(presenterProvider, secondPresenterProvider);
	}

	@Override
	public void injectMembers(LifeindexDetailActivity instance) {
		// The base field is set first, then the app-level field, with one get() on each provider.
		BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
		PresenterActivityInjector.injectPresenter(instance, secondPresenterProvider.get());
	}
}
