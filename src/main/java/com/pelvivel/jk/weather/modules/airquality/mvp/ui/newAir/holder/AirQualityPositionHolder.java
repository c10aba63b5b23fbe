/*
 * Binds a PositionItemBean into a card listing air-quality positions, with an optional collapse to
 * the first three entries and a map fragment hosted in fl_map_view_layout. bindData calls
 * showPosition on a full bind or an AIR_QUALITY_POSITION payload. showPosition copies the bean's
 * fields into the holder and fills mList, the list shared with AqiPositionAdapter, from tempList.
 * The expand toggle swaps mList between tempList and the full list. onMapReplace, called from
 * outside, hands the same mList and the stored coordinates to an existing GaltaRaFragment or
 * creates one, and does nothing until a bind with a quality value.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.adapter.AqiPositionAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.galtara.GaltaRaFragment;
import com.pelvivel.jk.weather.modules.galtara.mvp.ui.activity.GaltaRaActivity;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.quatatec.statistics.AirqualityPageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickUtils3;
import unnamed.CollectionUtils2;
import unnamed.LogUtils2;
import unnamed.PositionItemBean;


public class AirQualityPositionHolder extends CommItemHolder<PositionItemBean> {
    @BindView(R2.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R2.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;
    @BindView(R2.id.fl_map_view_layout)
    public FrameLayout flMapViewLayout;
    @BindView(R2.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R2.id.tv_expand_text)
    public TextView mTvExpandText;
    public boolean mIsSameArea;
    public List<AqiPositionBean> mAqiPositionBeanList;
    /**
     * The collapsed subset, or every entry when no collapse applies; cleared and refilled on each
     * showPosition.
     */
    public List<AqiPositionBean> tempList = new ArrayList<>();
    public boolean mHaveQualityValue;
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    /**
     * True while mList shows tempList; the next expand-layout tap then switches to the full list.
     */
    public boolean isExpanding = true;

    /**
     * Backing list of the adapter and of the map: it is mutated in place and followed by
     * notifyDataSetChanged, never reassigned, so both keep the same reference.
     */
    public ArrayList<AqiPositionBean> mList;
    public AqiPositionAdapter mAqiPositionAdapter;

    public AirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);

        mList = new ArrayList<>();
        mAqiPositionAdapter = new AqiPositionAdapter(mList);
        // The fragment must be non-null here because its context is read.
        adpositionRecyclerview.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    private void showPosition(PositionItemBean item) {
        // A null or empty list hides the card.
        if (item.mAqiPositionBeanList == null || item.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }

        // Fields are copied only for a non-empty list; an empty bind returns above and keeps the
        // previous coordinates and mList.
        mIsSameArea = item.isSameArea;
        mAqiPositionBeanList = item.mAqiPositionBeanList;
        mHaveQualityValue = item.mHaveQualityValue;
        aqiCityLatitude = item.aqiCityLatitude;
        aqiCityLongitude = item.aqiCityLongitude;
        // Each full redraw starts collapsed; changeState also sends a siteClick statistic, so
        // every redraw reports one.
        isExpanding = true;
        changeState(false);

        if (!CollectionUtils2.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();

            // When the switch is on, only the first three positions are shown until expanded
            if (AppConfigMgr.getSwitchNewsAirQuality()) {
                // Example: six positions put the first three into tempList and show the expand
                // layout; three or fewer go in whole with the layout hidden.
                if (mAqiPositionBeanList.size() > 3) {
                    mFlExpandLayout.setVisibility(View.VISIBLE);
                    // addAll copies the subList view's elements, so tempList holds its own three
                    // references.
                    tempList.addAll(mAqiPositionBeanList.subList(0, 3));
                } else {
                    mFlExpandLayout.setVisibility(View.GONE);
                    tempList.addAll(mAqiPositionBeanList);
                }
            } else {
                mFlExpandLayout.setVisibility(View.GONE);
                tempList.addAll(mAqiPositionBeanList);
            }

            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();
            // The list is refreshed even when the card stays hidden for lack of a quality value.
            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }

        } else {
            llPosition.removeAllViews();
            llPosition.setVisibility(View.GONE);
        }
    }

    public void onMapReplace() {
        if (!mHaveQualityValue) {
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    private void replaceFragment(String cityLatitude, String cityLongitude) {
        // Child fragments are only touched while the host fragment is added and not detached;
        // otherwise the call is skipped.
        if (mFragment != null && !mFragment.isDetached() && mFragment.isAdded()) {
            try {
                FragmentManager childFragmentManager = mFragment.getChildFragmentManager();
                Fragment fragment = childFragmentManager.findFragmentById(R.id.fl_map_view_layout);
                // An existing map fragment is refreshed in place instead of replaced, so repeated
                // calls do not add another one.
                if (fragment instanceof GaltaRaFragment) {
                    ((GaltaRaFragment) fragment).refreshData(mList, cityLatitude, cityLongitude);
                    return;
                }

                GaltaRaFragment mapFragment = GaltaRaFragment.newInstance(mList, cityLatitude, cityLongitude);
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.fl_map_view_layout, mapFragment);
                Log.e("dongAir", "多次添加");
                // From API 24 the transaction commits synchronously, and below that it is queued.
                // Both variants allow committing after state has been saved without throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitAllowingStateLoss();
                }
            } catch (Exception e) {
                // Any exception from the fragment work is printed and swallowed, leaving the map
                // as it was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindData(PositionItemBean item, List<Object> payloads) {
        if (item == null) {
            return;
        }
        LogUtils2.debug("ttttttttttttttttttttttttt", "AirQualityPositionHolder : " + item.mAqiPositionBeanList);
        // A null or empty payload list means a full redraw; otherwise only an AIR_QUALITY_POSITION
        // payload redraws.
        if (payloads == null || payloads.isEmpty()) {
            showPosition(item);
        } else {
            final int length = payloads.size();
            for (int i = 0; i < length; i++) {
                WeatherDetailTypeAdapter.ItemType type = (WeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (type != null) {
                    if (type == WeatherDetailTypeAdapter.ItemType.AIR_QUALITY_POSITION) {
                        showPosition(item);
                        break;
                    }
                }
            }
        }

        // Show statistics are sent on every bind, including payload binds that do not redraw.
        NPStatisticHelper.siteShow("1", "列表");
        AirqualityPageStatisticUtil.siteShow();
    }

    @OnClick({R2.id.iv_aqi_map_fangda, R2.id.fl_expand_layout})
    public void onViewClicked(View v) {
        if (ClickUtils3.isFastClick()) {
            return;
        }

        int i = v.getId();
        if (i == R.id.iv_aqi_map_fangda) {
            // Opens the map activity with whatever mList currently holds, collapsed or full, plus
            // the stored coordinates.
            GaltaRaActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);

            NPStatisticHelper.siteClick("expand", "0");
            AirqualityPageStatisticUtil.siteClick("expand");
        } else if (i == R.id.fl_expand_layout) {
            if (mAqiPositionAdapter == null) {
                return;
            }
            // The toggle flips between lists; with six positions mList goes from three entries to
            // six, and back to three on the next tap.
            if (isExpanding) {
                changeState(true);
                isExpanding = false;
                mList.clear();
                mList.addAll(mAqiPositionBeanList);
            } else {
                changeState(false);
                isExpanding = true;
                mList.clear();
                mList.addAll(tempList);
            }
            mAqiPositionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the label text and trailing icon from the resources named for each state and reports a
     * siteClick event with position "4". true shows the expanding string with the tuck-up icon;
     * false shows the collapse string with the expand icon.
     */
    private void changeState(boolean expanding) {
        if (expanding) {
            NPStatisticHelper.siteClick("查看全部站点", "4");
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable imgDrawable = mContext.getResources().getDrawable(R.drawable.home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, imgDrawable, null);
        } else {
            NPStatisticHelper.siteClick("点击收起", "4");
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable imgDrawable = mContext.getResources().getDrawable(R.drawable.home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, imgDrawable, null);
        }
    }

}
