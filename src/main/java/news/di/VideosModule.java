/*
 * Dagger module binding VideosModel to VideoContract.VideoModel, so injecting that interface
 * yields a VideosModel.
 */
package news.di;

import com.hy.jk.weather.modules.newnews.mvp.model.VideosModel;

import dagger.Binds;
import dagger.Module;

import app.mvp.contract2.VideoContract;

@Module
public abstract class VideosModule {
    @Binds
    public abstract VideoContract.VideoModel bindVideosModel(VideosModel model);
}
