package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;
import com.pelvivel.jk.weather.main.holder.item.ZxHours24ItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityHealthHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityPositionHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder.AirQualityTopItemHolder;

import java.util.List;

import unnamed.AdItemBean;
import unnamed.Days15ItemBean;
import unnamed.HealthItemBean;
import unnamed.Hours24ItemBean;
import unnamed.PositionItemBean;

/**
 * The air quality page's cards: the home page's cards plus the page's own (real-time AQI, health
 * advice, stations). The 24-hour and 15-day cards are the home page's, shown with the data their
 * beans carry; the ad cards are the home page's half ads. The top card's animation follows the
 * page's lifecycle.
 */
public class AirQualityAdapter extends MultiTypeAdapter {
    public AirQualityTopItemHolder mTopItemHolder;

    public AirQualityAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, Lifecycle lifecycle) {
        super(activity, fragment, list, "airquality_page");
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (mTopItemHolder == null) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                mTopItemHolder.resumeAnimation();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mTopItemHolder.pauseAnimation();
            }
        });
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 8:
                return new AdsHalfItemHolder(inflate(parent, R.layout.zx_layout_item_adshalf));
            case 9:
                mTopItemHolder = new AirQualityTopItemHolder(inflate(parent, R.layout.zx_layout_item_air_quality_top));
                return mTopItemHolder;
            case 10:
                return new AirQualityHealthHolder(inflate(parent, R.layout.zx_layout_item_air_quality_health));
            case 11:
                return new Days16ItemHolder(inflate(parent, R.layout.item_fifteen_weather_chart), mContext);
            case 12:
                return new AirQualityPositionHolder(inflate(parent, R.layout.zx_layout_item_air_quality_position), mFragment);
            case 13:
                return new ZxHours24ItemHolder(inflate(parent, R.layout.xz_item_home_24hour_view));
            case 16:
                return new CommItemHolder(inflate(parent, R.layout.zx_layout_item_nonews_bottom));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        CommItemBean item = position < mList.size() ? mList.get(position) : null;
        if (item instanceof Hours24ItemBean) {
            if (((Hours24ItemBean) item).mHours72ItemBean != null) {
                holder.bindData(((Hours24ItemBean) item).mHours72ItemBean, payloads);
            }
        } else if (item instanceof Days15ItemBean) {
            if (((Days15ItemBean) item).mDays16ItemBean != null) {
                holder.bindData(((Days15ItemBean) item).mDays16ItemBean, payloads);
            }
        } else if (item instanceof AdItemBean) {
            AdItemBean adItem = (AdItemBean) item;
            holder.itemView.setVisibility(adItem.isShowAd ? View.VISIBLE : View.GONE);
            if (adItem.isShowAd) {
                AdsHalfItemBean adsBean = new AdsHalfItemBean();
                adsBean.adSource = adItem.adSource;
                holder.bindData(adsBean, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private <T> T find(Class<T> type) {
        for (CommItemBean item : mList) {
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        return null;
    }

    public Hours24ItemBean get24HoursItemBean() {
        return find(Hours24ItemBean.class);
    }

    public Days15ItemBean get15DaysItemBean() {
        return find(Days15ItemBean.class);
    }

    public PositionItemBean getPositionItemBean() {
        return find(PositionItemBean.class);
    }

    public HealthItemBean getHealthItemBean() {
        return find(HealthItemBean.class);
    }

    /** The card's place in the list, -1 when it is not there. */
    public int getPosition(CommItemBean item) {
        return mList.indexOf(item);
    }
}
