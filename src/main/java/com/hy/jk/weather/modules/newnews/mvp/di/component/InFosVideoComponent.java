/*
 * Declares a fragment-scoped component whose bindings come from VideosModule and the AppComponent.
 * Its builder takes the video view and the AppComponent, and three inject overloads accept the
 * three video fragment types.
 */
package com.hy.jk.weather.modules.newnews.mvp.di.component;

import app.mvp.contract2.VideoContract;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.HotInFosVideoFragment;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.InFosVideoFragment;
import com.hy.jk.weather.modules.newnews.mvp.ui.fragment.MajorInFosVideoFragment;
import news.di.VideosModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VideosModule.class,dependencies = AppComponent.class)
public interface InFosVideoComponent {
    /**
     * Each overload is chosen by the argument's static type. All three fragment types receive the
     * presenter held by the component instance that injects them.
     */
    void inject(HotInFosVideoFragment fragment);
    void inject(InFosVideoFragment fragment);
    void inject(MajorInFosVideoFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        InFosVideoComponent.Builder view(VideoContract.VideoView view);

        InFosVideoComponent.Builder appComponent(AppComponent appComponent);

        InFosVideoComponent build();
    }
}
