/*
 * Declares the activity-scoped component that injects FeedBackActivity, taking app-wide objects
 * from AppComponent and binding the feedback view as an instance; the builder must be given both
 * before build().
 */
package com.hy.jk.weather.modules.feedback.di.component;

import com.hy.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

import feedback.FeedbackContract;
import feedback2.FeedBackModule;

@ActivityScope
@Component(modules = {FeedBackModule.class}, dependencies = {AppComponent.class})
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FeedBackComponent.Builder feedBackView(FeedbackContract.FeedbackView view);

        FeedBackComponent.Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
