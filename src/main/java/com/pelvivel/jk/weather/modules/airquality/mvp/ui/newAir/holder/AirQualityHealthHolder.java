/*
 * Binds a HealthItemBean into a card of four health-advice rows and opens a detail dialog when a
 * row is tapped. bindData stores the bean and, on a full bind or an AIR_QUALITY_HEALTH payload,
 * calls showHealth, which fills the four text views from the advice list and keeps that list in
 * mHealthAdviceBeanList. Click handling then looks up the tapped row's type in that stored list,
 * so a tap before any non-empty showHealth does nothing. The text-chain ad load runs on the first
 * bind and again whenever the bean's refresh flag is set.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.helper.DialogHelper;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.quatatec.statistics.AirqualityPageStatisticUtil;
import com.quatatec.statistics.NPStatisticHelper;

import java.util.List;

import unnamed.HealthItemBean;
import unnamed.LogUtils2;
import unnamed.ClickUtils3;
import unnamed.CollectionUtils2;
import unnamed.TextChainAdHelper;


public class AirQualityHealthHolder extends CommItemHolder<HealthItemBean> {
    @BindView(R2.id.tv_kongtiao)
    public TextView tvKongtiao;
    @BindView(R2.id.tv_chenglian)
    public TextView tvChenglian;
    @BindView(R2.id.tv_kongqi)
    public TextView tvKongqi;
    @BindView(R2.id.tv_guomin)
    public TextView tvGuomin;
    @BindView(R2.id.ll_health)
    public LinearLayout llHealth;
    @BindView(R2.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    /**
     * Advice list from the last showHealth call that had a non-empty list; read by
     * showHealthyDialog, and left unchanged when a later bind brings an empty list.
     */
    public List<HealthAdviceBean> mHealthAdviceBeanList;
    public TextChainAdHelper textChainAdCommonHelper;
    public HealthItemBean mBean;
    /**
     * True until the first bindData reaches the ad step; together with mBean.refresh it decides
     * when loadTextChainAd runs.
     */
    public boolean isFirstLoad;

    public AirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to happen before anything reads the annotated view fields, which stay null
        // until then.
        ButterKnife.bind(this, itemView);
        textChainAdCommonHelper = new TextChainAdHelper();
        isFirstLoad = true;
    }

    private void showHealth(List<HealthAdviceBean> healthAdviceBeanList, boolean mHaveQualityValue) {
        // A null or empty list hides the card and returns early, so the previous texts and
        // mHealthAdviceBeanList stay in place.
        if (CollectionUtils2.isEmpty(healthAdviceBeanList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        // Without a quality value the card is hidden, but the texts below are still filled.
        if (mHaveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }
        mHealthAdviceBeanList = healthAdviceBeanList;
        // Each advice is routed by its type string to one text view; unknown types are ignored,
        // and if a type appears twice the later entry's brief wins.
        for (HealthAdviceBean healthAdviceBean : mHealthAdviceBeanList) {
            String type = healthAdviceBean.getType();
            if ("ac".equals(type)) {
                tvKongtiao.setText(healthAdviceBean.getBrief());
            } else if ("morning_sport".equals(type)) {
                tvChenglian.setText(healthAdviceBean.getBrief());
            } else if ("allergy".equals(type)) {
                tvGuomin.setText(healthAdviceBean.getBrief());
            } else if ("air_pollution".equals(type)) {
                tvKongqi.setText(healthAdviceBean.getBrief());
            }
        }
    }


    @OnClick({R2.id.ll_healthy0, R2.id.ll_healthy1, R2.id.ll_healthy2, R2.id.ll_healthy3})
    public void onViewClicked(View view) {
        // Taps that ClickUtils3 judges too close to an earlier one are dropped.
        if (ClickUtils3.isFastClick()) {
            return;
        }
        int i = view.getId();
        // Rows 0 to 3 map to ac, morning_sport, air_pollution and allergy, the same order
        // getHealthyPosition reports.
        if (i == R.id.ll_healthy0) {
            showHealthyDialog("ac");

        } else if (i == R.id.ll_healthy1) {
            showHealthyDialog("morning_sport");

        } else if (i == R.id.ll_healthy2) {
            showHealthyDialog("air_pollution");

        } else if (i == R.id.ll_healthy3) {
            showHealthyDialog("allergy");

        }


    }

    private void showHealthyDialog(String healthType) {
        if (TextUtils.isEmpty(healthType)) {
            return;
        }
        // With no advice stored yet, nothing was bound or only empty lists were, so no dialog is
        // shown.
        if (CollectionUtils2.isEmpty(mHealthAdviceBeanList)) {
            return;
        }
        HealthAdviceBean healthAdviceBean = null;
        // The first advice whose type matches is used.
        for (HealthAdviceBean temp : mHealthAdviceBeanList) {
            if (healthType.equals(temp.getType())) {
                healthAdviceBean = temp;
                break;
            }
        }

        if (healthAdviceBean == null) {
            return;
        }
        DialogHelper.showHealthAdviceDialog(mContext, healthAdviceBean);

        // Both statistics calls report the advice name; the second also sends the row index as a
        // string, so "air_pollution" gives "2".
        AirqualityPageStatisticUtil.healthClick(healthAdviceBean.getName());
        NPStatisticHelper.healthClick(healthAdviceBean.getName(), getHealthyPosition(healthType));
    }

    // Position of the health item reported to statistics; unknown types map to 0
    private String getHealthyPosition(String healthType) {
        int index = 0;
        // A switch on a String throws NullPointerException for null, so healthType must be
        // non-null; showHealthyDialog has already returned for null or empty values.
        switch (healthType) {
            case "ac":
                index = 0;
                break;
            case "morning_sport":
                index = 1;
                break;
            case "air_pollution":
                index = 2;
                break;
            case "allergy":
                index = 3;
                break;
        }
        return String.valueOf(index);
    }

    @Override
    public void bindData(HealthItemBean item, List<Object> payloads) {
        if (item == null) {
            return;
        }
        mBean = item;
        LogUtils2.debug("ttttttttttttttttttttttttt", "AirQualityHealthHolder");
        // A null or empty payload list means a full redraw; otherwise only an AIR_QUALITY_HEALTH
        // payload redraws, and other payloads leave the views as they were.
        if (payloads == null || payloads.isEmpty()) {
            showHealth(mBean.healthAdviceBeanList, mBean.mHaveQualityValue);
        } else {
            final int length = payloads.size();
            for (int i = 0; i < length; i++) {
                // Every payload is cast to ItemType, so a payload of any other class throws
                // ClassCastException.
                WeatherDetailTypeAdapter.ItemType type = (WeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (type != null) {
                    if (type == WeatherDetailTypeAdapter.ItemType.AIR_QUALITY_HEALTH) {
                        showHealth(mBean.healthAdviceBeanList, mBean.mHaveQualityValue);
                        break;
                    }
                }
            }
        }
        // The flag is cleared on the bean itself, so rebinding the same bean does not reload the
        // ad until the flag is set again.
        if (isFirstLoad || mBean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            mBean.refresh = false;
        }
        // Show statistics are sent on every bind, including payload binds that do not redraw.
        NPStatisticHelper.healthShow("", "");
        AirqualityPageStatisticUtil.healthShow();
    }


    public void loadTextChainAd() {
    }

}
