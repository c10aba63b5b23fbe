/*
 * Shows a grid of icon-with-text ads, four per row, inside a nested RecyclerView. The inner
 * adapter is built over adsList, and each child row loads its cached material, sets a title,
 * reports a show, attaches a click listener and loads a rounded icon. bindData drops unusable
 * entries from the bean's list, hides the block when none remain, and updates the optional section
 * title. It then copies the survivors into adsList and notifies the inner adapter.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * 上图标下文字
 */
public class CenterIconTextHolder extends CenterCommonHolder {

    public RecyclerView mRecyclerView;
    public BaseQuickAdapter<ConfigBean.AdListBean.AdsInfosBean, BaseViewHolder> mAdapter;


    public CenterIconTextHolder(View view) {
        super(view, 4);
        mRecyclerView = (RecyclerView) getView(R.id.recyclerView);
        LinearLayoutManager mLayoutManager =new GridLayoutManager(mContext, 4);
        mLayoutManager.isAutoMeasureEnabled();
        // Nested scrolling is turned off so the grid scrolls with the outer list instead of on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The inner adapter uses adsList as its data, which already exists here because field
        // initializers run before the constructor body. bindData therefore must refill this same
        // list object rather than assign a new one.
        mAdapter = new BaseQuickAdapter<ConfigBean.AdListBean.AdsInfosBean, BaseViewHolder>(R.layout.center_item_icon_text_child,adsList){
            @Override
            public void convert(BaseViewHolder helper, ConfigBean.AdListBean.AdsInfosBean item) {

                // The position used for statistics and clicks comes from indexOf on adsList, so it
                // is the entry's zero-based place in the filtered list.
                ConfigSelfBean configSelfBean = getConfigSelfBean(item);
                if (null != configSelfBean) {
                    // The title is preferred and the description used as fallback; if both are
                    // empty the text view keeps its previous value.
                    if (!TextUtils.isEmpty(configSelfBean.getTitle())) {
                        helper.setText(R.id.tv_title, configSelfBean.getTitle());
                    } else if (!TextUtils.isEmpty(configSelfBean.getContentDesc())) {
                        helper.setText(R.id.tv_title, configSelfBean.getContentDesc());
                    }
                    //数据上报
                    statisticShow(configSelfBean, adsList.indexOf(item));
                    setOnAdClickListener(helper.itemView, configSelfBean, adsList.indexOf(item));
                    //加载icon
                    List<String> imgUrls = configSelfBean.getImgUrls();
                    if (CollectionUtil.isEmpty(imgUrls)) {
                        return;
                    }
                    GlideUtil.loadRoundImage(helper.getView(R.id.iv_icon), imgUrls.get(0), R.drawable.img_ad_default, R.drawable.img_ad_default, 23);
                }

            }
        };

        mRecyclerView.setAdapter(mAdapter);

    }

    //过滤数据
    private boolean filterData(List<ConfigBean.AdListBean.AdsInfosBean> adsInfos) {
        if(adsInfos==null){
            return false;
        }
        // The loop runs backwards so removals do not skip entries, and it edits the bean's own
        // list in place.
        for (int i = adsInfos.size() - 1; i >= 0; i--) {
            ConfigSelfBean configSelfBean = getConfigSelfBean(adsInfos.get(i));
            if(configSelfBean==null){
                adsInfos.remove(i);
                continue;
            }
            boolean havetitle= !TextUtils.isEmpty(configSelfBean.getTitle());
            boolean haveImage = !CollectionUtil.isEmpty(configSelfBean.getImgUrls());
            boolean haveUrl= !TextUtils.isEmpty(configSelfBean.getUrl());
            // An icon entry needs all three of a title, an image URL and a link URL, which is
            // stricter than the banner filter.
            if (!havetitle || !haveImage || !haveUrl) {
                adsInfos.remove(i);
            }

        }
        if (CollectionUtil.isEmpty(adsInfos)) {
            return false;
        }
        return true;
    }

    public List<ConfigBean.AdListBean.AdsInfosBean> adsList=new ArrayList<>();
    @Override
    public void bindData(CenterDataBean adsBean) {
        super.bindData(adsBean);
        // A null bean, null list or empty list hides the block before any filtering is done.
        if (adsBean == null || adsBean.adsInfos == null || adsBean.adsInfos.size() <= 0) {
            ((ViewGroup) itemView).getChildAt(0).setVisibility(View.GONE);
            return;
        }
        boolean haveData = filterData(adsBean.adsInfos);
        if (!haveData) {
            ((ViewGroup) itemView).getChildAt(0).setVisibility(View.GONE);
            return;
        }
        ((ViewGroup) itemView).getChildAt(0).setVisibility(View.VISIBLE);

        // The margin is only updated once data survives filtering, so a hidden block keeps its
        // previous margin.
        setLastItemBottomMargin(adsBean);

          // An empty template title hides the title row; otherwise the row is shown and filled,
          // which matters for holders that are reused.
          if (TextUtils.isEmpty(adsBean.templateTitle)) {
              setGone(R.id.lay_title, false);
          } else {
              setVisible(R.id.lay_title, true);
              setText(R.id.tv_title, adsBean.templateTitle);
          }

        // The list is cleared and refilled rather than replaced, because the inner adapter reads
        // this same list object; notifyDataSetChanged then rebinds every cell.
        adsList.clear();
        adsList.addAll(adsBean.adsInfos);

        mAdapter.notifyDataSetChanged();

    }
}
