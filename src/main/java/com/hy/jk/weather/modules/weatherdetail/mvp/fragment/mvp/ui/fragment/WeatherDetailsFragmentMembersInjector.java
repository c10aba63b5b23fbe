/*
 * Sets the fragment's presenter from a stored provider, making the same write the component's own
 * inject performs.
 */
package com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import com.hy.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherDetailsFragmentMembersInjector implements MembersInjector<WeatherDetailsFragment> {
    private final Provider<WeatherdetailsPresenter> presenterProvider;

    public WeatherDetailsFragmentMembersInjector(Provider<WeatherdetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WeatherDetailsFragment> create(Provider<WeatherdetailsPresenter> presenterProvider) {
        return new WeatherDetailsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WeatherDetailsFragment instance) {
        // Each call pulls from the provider. If the provider caches, repeated injections give the
        // fragment the same presenter; otherwise each injection gives a new one.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
