package com.pelvivel.jk.weather.modules.settings.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.settings.di.module.PushSwitchModule;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PushSwitchModule.class, dependencies = AppComponent.class)
public interface PushSwitchComponent {
    void inject(SettingsActivity activity);

    /**
     * Both view and appComponent must be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PushSwitchContract.View view);

        Builder appComponent(AppComponent appComponent);

        PushSwitchComponent build();
    }
}
