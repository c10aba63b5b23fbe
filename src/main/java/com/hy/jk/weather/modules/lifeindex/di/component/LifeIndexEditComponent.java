/*
 * Declares the activity-scoped Dagger component that gives LifeIndexEditActivity its presenter,
 * combining AppComponent with a LivingListView instance bound at build time.
 */
package com.hy.jk.weather.modules.lifeindex.di.component;

import com.hy.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import app.home.mvp.LivingListContract;
import dagger.BindsInstance;
import dagger.Component;
import modules.LifeIndexEditModule;

@ActivityScope
@Component(
    modules =LifeIndexEditModule.class,
    dependencies = AppComponent.class
)
public interface LifeIndexEditComponent {
    // / 注入lifeIndex
    void inject(LifeIndexEditActivity activity);



    /**
     * The LivingListView passed to view becomes this component's binding for that type; build
     * needs both it and appComponent.
     */
    @Component.Builder
    interface LifeIndexEditComponentBuilder {
        @BindsInstance
        LifeIndexEditComponentBuilder view(LivingListContract.LivingListView view);

        LifeIndexEditComponentBuilder appComponent(AppComponent appComponent);

        LifeIndexEditComponent build();
    }
}
