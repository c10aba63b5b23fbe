/*
 * Sets the Gson and Application fields of an existing AlertWarnDetailModel. injectMembers sets
 * both from the stored providers. The static setters each write one field from a given value and
 * are what AlertWarnDetailModelFactory calls after construction. The fields are assigned directly,
 * so they must stay visible to this package.
 */
package com.hy.jk.weather.modules.alertDetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AlertWarnDetailModelMembersInjector implements MembersInjector<AlertWarnDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlertWarnDetailModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AlertWarnDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AlertWarnDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AlertWarnDetailModel instance) {
    // Each call fetches from the providers anew and overwrites whatever the fields already held,
    // with no null check.
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
  }

  /**
   * Needs no injector instance. The annotation records which field of the model this setter
   * writes.
   */
  @InjectedFieldSignature("com.hy.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel.mGson")
  public static void injectMGson(AlertWarnDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.hy.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel.mApplication")
  public static void injectMApplication(AlertWarnDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
