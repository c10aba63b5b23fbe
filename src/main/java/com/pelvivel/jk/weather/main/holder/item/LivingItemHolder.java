package com.pelvivel.jk.weather.main.holder.item;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.adapter.NRecyclerViewAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.view.CalendarView;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The life index card: today's almanac line, the chosen life indexes in a four-column grid, the
 * operation ads under them and the edit button.
 */
public class LivingItemHolder extends CommItemHolder<LivingItemBean> {
    public ViewGroup mRootView;
    public CalendarView mCalendarView;
    public GridViewInRecycleView mGridView;
    public RecyclerView mAdRecyclerView;
    public TextView editTv;
    public RelativeLayout livingTv;

    public List<LivingEntity> mLivingList = new ArrayList<>();
    public NRecyclerViewAdapter<View> mAdAdapter;

    public LivingItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (mCallback != null) {
                mCallback.onClickLivingItem(mLivingList.get(position));
            }
        });
        mAdRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdAdapter = new NRecyclerViewAdapter<View>(mContext, R.layout.adapter_home_main_living_option_item, null) {
            @Override
            public void onBindViewHolder(NViewHolder viewHolder, View adView, int pos) {
                ViewParent parent = adView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(adView);
                }
                FrameLayout root = (FrameLayout) viewHolder.getView(R.id.item_root);
                root.removeAllViews();
                root.addView(adView);
            }
        };
        mAdRecyclerView.setAdapter(mAdAdapter);
    }

    public final BaseAdapter mGridAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mLivingList.size();
        }

        @Override
        public Object getItem(int position) {
            return mLivingList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setLines(3); // every cell as high as the longest name (two lines) and its value: the grid sizes its rows by the first cell
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView.setFallbackLineSpacing(false); // each line as high as setLines counts it, also in Chinese
            }
            LivingEntity entity = mLivingList.get(position);
            textView.setText(entity.name + "\n" + (entity.brief == null ? "" : entity.brief));
            return textView;
        }
    };

    /** The edit button opens the life index editor. */
    public void onClickView(View view) {
        if (mCallback != null) {
            mCallback.onClickLifeIndexEdit();
        }
    }

    @Override
    public void bindData(LivingItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        if (payloads == null || payloads.isEmpty()) {
            mCalendarView.setDate(null, new Date(), null);
        }
        if (data.livingList != null && (data.refresh || mLivingList.isEmpty())) {
            mLivingList.clear();
            mLivingList.addAll(data.livingList);
            mGridAdapter.notifyDataSetChanged();
            data.refresh = false;
        }
        if (data.bAdRefresh || mAdAdapter.getItemCount() == 0) {
            mAdAdapter.replaceData(data.adlivingViewList);
            data.bAdRefresh = false;
        }
    }
}
