package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.base.recycleview.adapter.BaseRecycleAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.lifeindex.adapter.LifeMoreAdapter;
import com.pelvivel.jk.weather.modules.lifeindex.adapter.LifeSelectedAdapter;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.model.LifeIndexEditModel;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexEditPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.LivingListContract;

/**
 * Choosing the life indexes shown on the home page (extra "AreaCode": the city whose indexes are
 * offered). Tapping a chosen index removes it, tapping "add" on another adds it; "完成" saves the
 * choice and returns RESULT_OK.
 */
public class LifeIndexEditActivity extends BaseActivity<LifeIndexEditPresenter> implements LivingListContract.LivingListView {
    public final List<LivingEntity> mSelectedList = new ArrayList<>();
    public final List<LivingEntity> mMoreList = new ArrayList<>();
    public LifeSelectedAdapter mSelectedAdapter;
    public LifeMoreAdapter mMoreAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LifeIndexEditPresenter presenter = new LifeIndexEditPresenter(new LifeIndexEditModel(appComponent.repositoryManager()), this);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mAppManager = appComponent.appManager();
        presenter.mImageLoader = appComponent.imageLoader();
        presenter.mApplication = appComponent.application();
        mPresenter = presenter;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView done = new TextView(this);
        done.setText("完成");
        done.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        done.setTextColor(Color.parseColor("#1E9DFF"));
        done.setOnClickListener(v -> saveAndFinish());
        root.addView(done);

        root.addView(title("已选指数（点击移除）"));
        RecyclerView selected = new RecyclerView(this);
        selected.setLayoutManager(new GridLayoutManager(this, 4));
        mSelectedAdapter = new LifeSelectedAdapter(this, mSelectedList);
        mSelectedAdapter.setItemClickListener(new Click(true));
        selected.setAdapter(mSelectedAdapter);
        root.addView(selected);

        root.addView(title("更多指数"));
        RecyclerView more = new RecyclerView(this);
        more.setLayoutManager(new LinearLayoutManager(this));
        mMoreAdapter = new LifeMoreAdapter(this, mMoreList);
        mMoreAdapter.setItemClickListener(new Click(false));
        more.setAdapter(mMoreAdapter);
        root.addView(more);

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        setContentView(scrollView);
        mPresenter.initLifeList(getIntent() == null ? null : getIntent().getStringExtra("AreaCode"));
    }

    private TextView title(String text) {
        TextView title = new TextView(this);
        title.setText(text);
        title.setTextColor(Color.parseColor("#999999"));
        title.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        return title;
    }

    /**
     * The offered indexes: those already chosen, and all others.
     */
    public void showView(List<LivingEntity> allData, List<LivingEntity> selectedList) {
        mSelectedList.clear();
        if (selectedList != null) {
            mSelectedList.addAll(selectedList);
        }
        mMoreList.clear();
        if (allData != null) {
            for (LivingEntity entity : allData) {
                if (!contains(mSelectedList, entity)) {
                    mMoreList.add(entity);
                }
            }
        }
        mSelectedAdapter.notifyDataSetChanged();
        mMoreAdapter.notifyDataSetChanged();
    }

    private static boolean contains(List<LivingEntity> list, LivingEntity entity) {
        for (LivingEntity item : list) {
            if (item == entity || (item.name != null && item.name.equals(entity.name))) {
                return true;
            }
        }
        return false;
    }

    private void saveAndFinish() {
        mPresenter.saveLifeList(new ArrayList<>(mSelectedList));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Moves the tapped index from one list to the other.
     */
    public class Click implements BaseRecycleAdapter.ItemClickListener {
        public final boolean fromSelected;

        public Click(boolean fromSelected) {
            this.fromSelected = fromSelected;
        }

        @Override
        public void onItemClick(int position) {
            List<LivingEntity> from = fromSelected ? mSelectedList : mMoreList;
            List<LivingEntity> to = fromSelected ? mMoreList : mSelectedList;
            if (position < 0 || position >= from.size()) {
                return;
            }
            to.add(from.remove(position));
            mSelectedAdapter.notifyDataSetChanged();
            mMoreAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemSelected(int position) {
        }
    }
}
