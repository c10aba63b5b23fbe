package com.hy.lifeindex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.hy.lifeindex.adapter.LifeIndexAdapter;
import com.hy.lifeindex.di.component.DaggerLifeIndexTabActivityComponent;
import com.hy.lifeindex.presenter.LifeIndexTabPresenter;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.lifeindex.R;

import java.util.ArrayList;
import java.util.List;

import ad.BaseAdItem;
import home.items.LifeIndexRoot;
import home.items.Living;
import home.items.RootItem;
import lifeindex.contract.LifeIndexListContract;
import lifeindex.di.LifeIndexTabModule;

/**
 * The life index page: every living type of the area (extras areaCode, lat, lon) with its
 * indexes.
 */
public class LifeIndexTabActivity extends BaseBusinessPresenterActivity<LifeIndexTabPresenter> implements LifeIndexListContract.View2 {
    private LifeIndexAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLifeIndexTabActivityComponent.builder()
                .appComponent(appComponent)
                .lifeIndexTabModule(new LifeIndexTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_life_index_tab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.life_index_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LifeIndexAdapter(getLifecycle());
        recyclerView.setAdapter(adapter);
        if (mPresenter != null) {
            mPresenter.requestLifeIndexList(getIntent().getStringExtra("areaCode"),
                    getIntent().getStringExtra("lat"), getIntent().getStringExtra("lon"));
        }
    }

    @Override
    public void getLifeIndexDataSuccess(LifeIndexRoot indexData) {
        List<BaseAdItem> items = new ArrayList<>();
        for (Living living : indexData.getLiving()) {
            items.add(new RootItem(living));
        }
        adapter.replace(items);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
