/*
 * Shows a titled two-column grid of ads inside a user-center list row, keeping only ads that carry
 * a title, description, image and url. bindData prunes the incoming ads with filterData and hides
 * the row's first child when none survive. Otherwise it sets the header and refills mAdList, the
 * list the inner adapter was built on. The adapter's convert then fills each cell, reports its
 * display through statisticShow and wires the click through setOnAdClickListener, both using the
 * ad's position in mAdList.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CenterDataBean;
import unnamed.CollectionUtil;

public class CenterPicTextHolder extends CenterCommonHolder {

    public List<ConfigBean.AdListBean.AdsInfosBean> mAdList = new ArrayList<>();
    public RecyclerView mRecyclerView;
    /**
     * Built once in the constructor over mAdList, so new data must be written into that same list
     * rather than into a newly assigned one.
     */
    public final BaseQuickAdapter<ConfigBean.AdListBean.AdsInfosBean, BaseViewHolder> mAdapter;


    public CenterPicTextHolder(View itemView) {
        super(itemView, 3);

        mRecyclerView = (RecyclerView) getView(R.id.recyclerView);

        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.isAutoMeasureEnabled();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<ConfigBean.AdListBean.AdsInfosBean,
                BaseViewHolder>(
                R.layout.center_item_pic_text_child, mAdList) {
            @Override
            public void convert(BaseViewHolder helper, ConfigBean.AdListBean.AdsInfosBean item) {
                // An ad that yields no ConfigSelfBean leaves its cell unfilled; filterData already
                // drops such ads before bindData copies them in, so this is a fallback.
                ConfigSelfBean configSelfBean = getConfigSelfBean(item);
                if (configSelfBean == null) {
                    return;
                }

                helper.setText(R.id.tv_title, configSelfBean.getTitle());
                helper.setText(R.id.tv_desc, configSelfBean.getContentDesc());
                // indexOf returns the first equal entry, so if the same ad object appears twice,
                // both cells report the first position. This runs on every bind, including rebinds
                // after scrolling.
                statisticShow(configSelfBean, mAdList.indexOf(item));
                setOnAdClickListener(helper.itemView, configSelfBean, mAdList.indexOf(item));

                List<String> imgUrls = configSelfBean.getImgUrls();
                if (!CollectionUtil.isEmpty(imgUrls)) {
                    GlideUtil.loadRoundImage((ImageView) helper.getView(R.id.iv_icon), imgUrls.get(0), R.drawable.img_ad_default, R.drawable.img_ad_default, 10);
                }

            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    // Removes ads missing title, description, image or url; true if any remain.
    private boolean filterData(List<ConfigBean.AdListBean.AdsInfosBean> adsInfos) {
        if (adsInfos == null) {
            return false;
        } else {
            // Walks from the end so that removing index i never shifts entries still to be
            // checked. Example: [A ok, B no url, C ok] checks C, drops B and keeps A, leaving [A,
            // C] and returning true. The caller's list is trimmed in place.
            for (int i = adsInfos.size() - 1; i >= 0; i--) {
                ConfigSelfBean configSelfBean = getConfigSelfBean(adsInfos.get(i));
                if (configSelfBean == null || TextUtils.isEmpty(configSelfBean.getTitle()) || TextUtils.isEmpty(configSelfBean.getContentDesc())
                        || CollectionUtil.isEmpty(configSelfBean.getImgUrls())
                        || TextUtils.isEmpty(configSelfBean.getUrl())) {
                    adsInfos.remove(i);
                }
            }
            if (CollectionUtil.isEmpty(adsInfos)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void bindData(CenterDataBean itemData) {
        // A null, missing or empty ad list hides the row without calling filterData. In both
        // hidden paths the early return leaves the title and mAdList as they were.
        if (itemData != null && itemData.adsInfos != null && itemData.adsInfos.size() > 0) {
            boolean canShow = filterData(itemData.adsInfos);
            if (canShow) {
                ((ViewGroup) itemView).getChildAt(0).setVisibility(View.VISIBLE);
                setLastItemBottomMargin(itemData);
            } else {
                ((ViewGroup) itemView).getChildAt(0).setVisibility(View.GONE);
                return;
            }
        } else {
            ((ViewGroup) itemView).getChildAt(0).setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(itemData.templateTitle)) {
            setGone(R.id.lay_title, false);
        } else {
            setVisible(R.id.lay_title, true);
            setText(R.id.tv_title, itemData.templateTitle);
        }

        // Refilled in place and followed by notifyDataSetChanged, so the adapter that holds this
        // list redraws every cell.
        mAdList.clear();
        mAdList.addAll(itemData.adsInfos);
        mAdapter.notifyDataSetChanged();
    }
}
