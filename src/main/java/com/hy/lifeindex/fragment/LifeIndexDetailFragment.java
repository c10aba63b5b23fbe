package com.hy.lifeindex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.hy.lifeindex.di.component.DaggerLifeIndexDetailFragmentComponent;
import com.hy.lifeindex.presenter.LifeIndexDetailFragmentPresenter;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.lifeindex.R;

import lifeindex.contract.LifeIndexFragmentContract;
import lifeindex.di.LifeIndexDetailFragmentModule;

/**
 * A life index detail page as a fragment; it shows the layout its host fills.
 */
public class LifeIndexDetailFragment extends AppBaseFragment<LifeIndexDetailFragmentPresenter> implements LifeIndexFragmentContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLifeIndexDetailFragmentComponent.builder()
                .appComponent(appComponent)
                .lifeIndexDetailFragmentModule(new LifeIndexDetailFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_index_detail;
    }

    @Override
    public void setupView(@Nullable View v) {
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void updateNetwork(boolean hasNetwork, boolean isWifi) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        requireActivity().finish();
    }
}
