package com.hy.lifeindex.di.component;

import com.hy.lifeindex.fragment.LifeIndexDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

import lifeindex.di.LifeIndexDetailFragmentModule;

/**
 * Fragment-scoped graph of the life index detail fragment, built on AppComponent.
 */
@FragmentScope
@Component(modules = LifeIndexDetailFragmentModule.class, dependencies = AppComponent.class)
public interface LifeIndexDetailFragmentComponent {
    void inject(LifeIndexDetailFragment fragment);
}
