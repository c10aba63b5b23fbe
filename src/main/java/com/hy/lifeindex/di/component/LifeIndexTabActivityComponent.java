package com.hy.lifeindex.di.component;

import com.hy.lifeindex.activity.LifeIndexTabActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import lifeindex.di.LifeIndexTabModule;

/**
 * Activity-scoped graph of the life index list page, built on AppComponent.
 */
@ActivityScope
@Component(modules = LifeIndexTabModule.class, dependencies = AppComponent.class)
public interface LifeIndexTabActivityComponent {
    void inject(LifeIndexTabActivity activity);
}
