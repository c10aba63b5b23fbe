/*
 * Declares the fragment-scoped injector for NewAirQualityFragment, built from AirQualityModule and
 * the app-wide AppComponent.
 */
package com.hy.jk.weather.modules.airquality.di.component;

import app.airquality.di.AirQualityModule;
import contract.AirQualityContract;
import com.hy.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AirQualityModule.class, dependencies = AppComponent.class)
public interface NewAirQualityComponent {

    void inject(NewAirQualityFragment fragment);

    @Component.Builder
    interface NewAirQualityComponentBuilder {

        /**
         * BindsInstance makes the view passed here itself injectable, which is how the presenter
         * receives it; build needs both this and appComponent.
         */
        @BindsInstance
        NewAirQualityComponentBuilder module(AirQualityContract.AirQualityView module);
        NewAirQualityComponentBuilder appComponent(AppComponent appComponent);
        NewAirQualityComponent build();
    }
}
