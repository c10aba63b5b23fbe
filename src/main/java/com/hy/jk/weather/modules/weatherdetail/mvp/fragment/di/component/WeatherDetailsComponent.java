/*
 * Declares a fragment-scoped Dagger component that depends on the app-wide AppComponent, takes
 * model bindings from WeatherdetailsModelModule, and injects WeatherDetailsFragment.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.fragment.di.component;

import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import app.di.weatherdetail.WeatherdetailsModelModule;
import app.weather.hours24.Hours24Contract.Hours24View;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WeatherdetailsModelModule.class)
public interface WeatherDetailsComponent {
    /**
     * Fills the fragment's injected members; the builder must have received both the view and the
     * AppComponent before this can be called.
     */
    void inject(WeatherDetailsFragment fragment);


    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(Hours24View view);   //通过builder将该类作为参数传入component中

        Builder appComponent
                (AppComponent appComponent);

        WeatherDetailsComponent build();
    }
}
