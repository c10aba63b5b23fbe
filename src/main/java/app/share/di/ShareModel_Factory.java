/*
 * Builds a ShareModel for Dagger in two steps: the repository manager is passed to the
 * constructor, then the Gson and Application values are written into fields through
 * ShareModel_MembersInjector's static helpers. The three providers are stored at construction and
 * each is read once per get() call, so every get() returns a new, fully filled instance.
 */
package app.share.di;

import android.app.Application;

import com.google.gson.Gson;
import com.hy.jk.weather.modules.share.fragment.mvp.model.ShareModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 分享数据
 */
public final class ShareModel_Factory implements Factory<ShareModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ShareModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ShareModel get() {
        // Construction comes first because the field setters below need an existing instance to
        // write into.
        ShareModel instance = newInstance(repositoryManagerProvider.get());
        ShareModel_MembersInjector.injectMGson(instance, gsonProvider.get());
        ShareModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ShareModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ShareModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds only the constructor part, so a model returned here still has mGson and mApplication
     * unset until they are injected.
     */
    public static ShareModel newInstance(IRepositoryManager repositoryManager) {
        return new ShareModel(repositoryManager);
    }
}
