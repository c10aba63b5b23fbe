/*
 * Dagger module that supplies FeedBackModel wherever FeedbackContract.FeedbackModel is injected.
 */
package feedback2;

import com.hy.jk.weather.modules.feedback.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

import feedback.FeedbackContract;

@Module
public abstract class FeedBackModule {

    @Binds
    public abstract FeedbackContract.FeedbackModel bindFeedBackModel(FeedBackModel model);
}
