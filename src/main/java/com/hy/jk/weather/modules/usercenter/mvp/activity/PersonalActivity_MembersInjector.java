/*
 * Injects a PersonalPresenter into an already-built PersonalActivity. create only stores the
 * provider, and each injectMembers call fetches a presenter and hands it over.
 */
package com.hy.jk.weather.modules.usercenter.mvp.activity;

import com.hy.jk.weather.modules.usercenter.mvp.presenter.PersonalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {
  private final Provider<PersonalPresenter> presenterProvider;

  public PersonalActivity_MembersInjector(Provider<PersonalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalActivity> create(
      Provider<PersonalPresenter> presenterProvider) {
    return new PersonalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalActivity instance) {
    // Uses the base activity's injector, so the presenter goes into the field the base class
    // declares. The provider is asked again on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
