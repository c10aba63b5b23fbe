/*
 * Fills the two injected fields of an existing ShareModel, Gson and Application, either from the
 * stored providers or from values passed straight to the static helpers. ShareModel_Factory calls
 * the static helpers right after it constructs a model, while injectMembers serves an instance
 * that was created elsewhere.
 */
package app.share.di;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.share.fragment.mvp.model.ShareModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * 分享数据
 */
public final class ShareModel_MembersInjector implements MembersInjector<ShareModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ShareModel_MembersInjector(Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ShareModel> create(Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new ShareModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ShareModel instance) {
        // Each call reads the providers again, so an unscoped provider may supply a different
        // object every time.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation names the target field by its full name and must match the field that the
     * assignment below writes.
     */
    @InjectedFieldSignature("com.hy.jk.weather.modules.share.fragment.mvp.model.ShareModel.mGson")
    public static void injectMGson(ShareModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.hy.jk.weather.modules.share.fragment.mvp.model.ShareModel.mApplication")
    public static void injectMApplication(ShareModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
