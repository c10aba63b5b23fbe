/*
 * Declares the fragment-scoped injector for StepFindFragment, using StepFindModule, the app-wide
 * AppComponent and an AreaView bound when it is built.
 */
package com.hy.jk.weather.modules.city.di.component;

import com.hy.jk.weather.modules.city.mvp.ui.fragment.StepFindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.city.AreaContract;
import city.di.StepFindModule;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StepFindModule.class, dependencies = AppComponent.class)
public interface StepFindComponent {
    void inject(StepFindFragment fragment);

    @Component.Builder
    interface StepFindComponentBuilder {
        /**
         * The supplied AreaView becomes directly injectable for the module's bindings.
         */
        @BindsInstance
        StepFindComponentBuilder view(AreaContract.AreaView view);

        StepFindComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Both builder methods must be called before build.
         */
        StepFindComponent build();
    }
}
