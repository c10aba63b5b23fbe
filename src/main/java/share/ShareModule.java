package share;

import com.hy.jk.weather.modules.share.fragment.mvp.model.ShareModel;

import app.mvp.contract.JalneNiaContract;
import dagger.Binds;
import dagger.Module;

/**
 * Dagger binding: a ShareModel instance is supplied wherever JalneNiaContract.Model is injected.
 */
@Module
public abstract class ShareModule {
    @Binds
    public abstract JalneNiaContract.Model bindModel(ShareModel shareModel);
}
