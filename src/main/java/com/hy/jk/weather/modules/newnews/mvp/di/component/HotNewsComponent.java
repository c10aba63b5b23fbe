/*
 * Declares a fragment-scoped component whose bindings come from HotNewsModule and the
 * AppComponent. Its builder takes the view and the AppComponent, and inject fills a
 * HotNewsFragment.
 */
package com.hy.jk.weather.modules.newnews.mvp.di.component;

import app.mvp.contract2.MvpContract;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.HotNewsFragment;
import news.di.HotNewsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HotNewsModule.class, dependencies = AppComponent.class)
public interface HotNewsComponent {
    void inject(HotNewsFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        HotNewsComponent.Builder view(MvpContract.MvpView view);

        HotNewsComponent.Builder appComponent(AppComponent appComponent);

        HotNewsComponent build();
    }
}
