package com.hy.lifeindex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.hy.lifeindex.adapter.LifeDetailAdapter;
import com.hy.lifeindex.di.component.DaggerLifeindexDetailActivityComponent;
import com.hy.lifeindex.presenter.LifeindexDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.lifeindex.R;

import java.util.ArrayList;
import java.util.List;

import ad.BaseAdItem;
import home.items.ItemsTypeOne;
import home.items.ItemsTypeTwo;
import home.items.LifeItemList;
import lifeindex.contract.LifeIndexDetailContract;
import lifeindex.di.LifeIndexDetailModule;

/**
 * One life index of an area (extras areaCode, livingCode): its days and its advice.
 */
public class LifeindexDetailActivity extends BaseBusinessPresenterActivity<LifeindexDetailPresenter> implements LifeIndexDetailContract.View2 {
    private LifeDetailAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLifeindexDetailActivityComponent.builder()
                .appComponent(appComponent)
                .lifeIndexDetailModule(new LifeIndexDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_life_index_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.life_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LifeDetailAdapter(getSupportFragmentManager(), getLifecycle());
        recyclerView.setAdapter(adapter);
        if (mPresenter != null) {
            mPresenter.requestLifeIndexDetail(getIntent().getStringExtra("areaCode"), getIntent().getStringExtra("livingCode"));
        }
    }

    @Override
    public void getLifeIndexDetailSuccess(LifeItemList detailData) {
        List<BaseAdItem> items = new ArrayList<>();
        items.add(new ItemsTypeOne(detailData));
        items.add(new ItemsTypeTwo(detailData));
        adapter.replace(items);
    }

    @Override
    public void getLifeIndexDetailError() {
        showMessage("生活指数加载失败");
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
