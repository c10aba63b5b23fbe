/*
 * Sets the Gson field mGson and the Application field mApplication on an already-built
 * LifeIndexActivityModel. injectMembers pulls one value from each provider and delegates to the
 * two static setters. LifeIndexActivityModel_Factory calls those same static setters directly, so
 * a change to either field has to be reflected in both classes.
 */
package com.hy.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LifeIndexActivityModel_MembersInjector implements MembersInjector<LifeIndexActivityModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeIndexActivityModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LifeIndexActivityModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LifeIndexActivityModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is set first and then Application; each call asks its provider for a fresh value rather
   * than reusing an earlier one.
   */
  @Override
  public void injectMembers(LifeIndexActivityModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, which ties the method to
   * LifeIndexActivityModel.mGson by name.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel.mGson")
  public static void injectMGson(LifeIndexActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.lifeindex.mvp.model.LifeIndexActivityModel.mApplication")
  public static void injectMApplication(LifeIndexActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
