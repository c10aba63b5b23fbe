/*
 * Provides the shared base for the user-center ad holders: it keeps the Context and a numeric item
 * type, and turns that type into the statistics category and slot label. Subclasses call
 * getConfigSelfBean to load each ad's cached material. They then report shows with statisticShow
 * and route clicks through doClick, which reports before navigating. setLastItemBottomMargin adds
 * spacing below the final list item, and bindData is an empty hook that each subclass overrides.
 */
package com.pelvivel.jk.weather.modules.usercenter.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.google.gson.Gson;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.statistics.BusinessStatisticUtil;
import com.quatatec.statistics.UserCenterPageStatisticUtil;

import unnamed.CenterDataBean;
import unnamed.CollectionUtil;
import unnamed.AdClickListener;
import unnamed.TaskManager;
import unnamed.TaskRequest;
import unnamed.CommonLinkCallback;
import unnamed.DensityUtils;
import unnamed.GuideClickTracker;

/**
 * 我的页面各种广告展示 父类
 */
public class CenterCommonHolder extends BaseViewHolder {
    public Context mContext;
    /**
     * The type code passed by each subclass constructor, from 1 to 6, drives the category and slot
     * labels below.
     */
    public int mItemType;

    public CenterCommonHolder(View view, int itemType) {
        super(view);
        mContext = view.getContext();
        mItemType = itemType;
    }

    /**
     * 获取统计用的广告分类
     */
    private String getBusTitle() {
        // Only types 1 to 4 have a statistics category; any other type, such as 5 or 6, reports an
        // empty string.
        switch (mItemType) {
            case 1:
                return "top_banner";
            case 2:
                return "pure_pic";
            case 3:
                return "leftpic_righttext";
            case 4:
                return "abovepic_belowtext";
            default:
        }
        return "";
    }

    /**
     * The slot label is one-based. The banner uses a plain index, 2 and 3 use a two-column grid,
     * and 4 a four-column grid. For example, position 5 in type 4 gives "(2,2)": row 5/4+1 = 2 and
     * column 5%4+1 = 2. Position 3 in type 2 gives "(2,2)" as well.
     */
    private String getBusPositionId(int position) {
        switch (mItemType) {
            case 1:
                return "" + (position + 1);
            case 2:
            case 3:
                return "(" + (position / 2 + 1) + "," + (position % 2 + 1) + ")";
            case 4:
                return "(" + (position / 4 + 1) + "," + (position % 4 + 1) + ")";
            default:
        }
        return "";
    }

    /**
     * 点击上报并按内容类型跳转
     *
     * @param position 从0开始
     */
    public void doClick(ConfigSelfBean selfBean, int position) {
        // The click is reported before navigating, so it is recorded even when the content type
        // matches no route.
        statisticClick(selfBean, position);
        String url = selfBean.getUrl();
        // Type 1 goes through TaskManager with a callback tied to this holder. Types 2 and 3 start
        // a scheme URL directly or open it in the in-app web page; other types do nothing.
        switch (selfBean.getContentType()) {
            case 1:
                TaskRequest linkRequest = new TaskRequest.Builder(mContext, url).build();
                TaskManager.getInstance().execute(linkRequest, new CommonLinkCallback(this));
                break;
            case 2:
            case 3:
                if (AdsUtils.isScheme(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.putExtra("isApp", true);
                    mContext.startActivity(intent);
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("title", selfBean.getTitle());
                    extras.putString("url", url);
                    extras.putBoolean("isDarkFont", false);
                    extras.putBoolean("isBlueStyle", true);
                    GuideClickTracker.navigate(mContext, "/app/WebpageActivity", extras);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 数据上报
     *
     * @param position 从0开始
     */
    public void statisticShow(ConfigSelfBean selfBean, int position) {


        // The show and click beans are built from identical fields, so the category, slot, URL,
        // material id, title, source and page id match between the two events.
        BusinessStatisticUtil.ParameterDataBean statBean =
                new BusinessStatisticUtil.ParameterDataBean(
                        getBusTitle(),//广告分类
                        getBusPositionId(position),//广告坑位

                        selfBean.getUrl(),
                        "1",
                        selfBean.getId(),//广告素材id
                        selfBean.getTitle(),
                        selfBean.getSource(),
                        UserCenterPageStatisticUtil.currentPageId,
                        "", "");
        BusinessStatisticUtil.businessShow(statBean);

    }

    /**
     * 数据上报
     *
     * @param position 从0开始
     */
    public void statisticClick(ConfigSelfBean selfBean, int position) {

        BusinessStatisticUtil.ParameterDataBean statBean =
                new BusinessStatisticUtil.ParameterDataBean(
                        getBusTitle(), //广告分类
                        getBusPositionId(position),//广告坑位
                        selfBean.getUrl(),
                        "1",
                        selfBean.getId(),//广告素材id
                        selfBean.getTitle(),
                        selfBean.getSource(),
                        UserCenterPageStatisticUtil.currentPageId,
                        "", "");
        BusinessStatisticUtil.businessClick(statBean);

    }

    /**
     * 获取广告素材实体类   ConfigSelfBean 可能返回null
     */
    public ConfigSelfBean getConfigSelfBean(ConfigBean.AdListBean.AdsInfosBean adsInfos) {
        if (adsInfos == null) {
            return null;
        }
        // Each ad's material is read from MMKV as JSON, under a key made of a prefix plus the
        // trimmed ad content id. A missing entry yields an empty string and therefore null.
        String temp = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + adsInfos.getAdContentId().trim(), "");

        if (TextUtils.isEmpty(temp)) {
            return null;
        }
        ConfigSelfBean configSelfBean = new Gson().fromJson(temp, ConfigSelfBean.class);
        if (configSelfBean == null) {
            return null;
        }
        // Material with no image URLs is treated as absent, so a non-null result always has at
        // least one image URL.
        if (CollectionUtil.isEmpty(configSelfBean.getImgUrls())) {
            return null;
        }
        return configSelfBean;
    }

    public void setOnAdClickListener(View view, ConfigSelfBean selfBean, int position) {
        // Nothing is attached when either the view or the material is null, so such a view keeps
        // whatever listener it had before.
        if (view != null && selfBean != null) {
            view.setOnClickListener(new AdClickListener(CenterCommonHolder.this, selfBean, position));
        }
    }

    /**
     * 最后一个条目底部插入一段距离
     */
    public void setLastItemBottomMargin(CenterDataBean adsBean) {
        View mAdContainer = getView(R.id.layout_center_container);
        if (mAdContainer != null && mAdContainer.getLayoutParams() != null) {
            // The cast requires the container's layout params to be FrameLayout params.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mAdContainer.getLayoutParams();
            // The margin is reset to 0 for items that are not last, which undoes the 8dp left over
            // when a recycled holder last showed the final item.
            if (adsBean.isLastItem) {
                params.bottomMargin = DensityUtils.dipToPx(mContext, 8);
            } else {
                params.bottomMargin = DensityUtils.dipToPx(mContext, 0);
            }
            mAdContainer.setLayoutParams(params);
        }
    }


    /**
     * The empty default lets the adapter call bindData on any holder; each subclass supplies the
     * actual rendering.
     */
    public void bindData(CenterDataBean adsBean) {
    }


}
