package com.hy.lifeindex.di.component;

import com.hy.lifeindex.activity.LifeindexDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import lifeindex.di.LifeIndexDetailModule;

/**
 * Activity-scoped graph of the life index detail page, built on AppComponent.
 */
@ActivityScope
@Component(modules = LifeIndexDetailModule.class, dependencies = AppComponent.class)
public interface LifeindexDetailActivityComponent {
    void inject(LifeindexDetailActivity activity);
}
