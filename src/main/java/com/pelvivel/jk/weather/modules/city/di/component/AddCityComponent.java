package com.pelvivel.jk.weather.modules.city.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.city.di.module.AddCityModule;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddCityModule.class, dependencies = AppComponent.class)
public interface AddCityComponent {
    void inject(AddCityActivity activity);

    void inject(AddCityFragment fragment);

    /**
     * Both view and appComponent must be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddCityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddCityComponent build();
    }
}
