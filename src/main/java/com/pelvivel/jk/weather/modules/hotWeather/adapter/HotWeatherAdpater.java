/*
 * Builds a mixed news feed for a RecyclerView. Incoming information items pile up in mVideoList,
 * and each update rebuilds mList from them, inserting ad slots and then video-card slots at fixed
 * positions. getItemViewType reads each mList entry's class, or an info item's own view type.
 * onCreateViewHolder turns that type into an empty, ad, video-card or info holder with a matching
 * layout, and onBindViewHolder feeds the entry to it. addData appends and notifies only the new
 * range, replace starts over with fresh ad slots, and clear empties everything.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotInfoHolder;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.HotWeatherAdHolder;
import com.quatatec.adengine.bean.VideoCarBean;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamEmptyHolder;
import com.quatatec.adengine.holder.VideoCardHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdItem;
import unnamed.InfoItemClickListener;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import unnamed.VideoCardCallback;

public class HotWeatherAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> mList = new ArrayList<>();
    public List<InformationBean> mVideoList = new ArrayList<>();
    public Activity mContext;
    public boolean mBoolLiving;

    /**
     * Holds AdItem slots keyed by the index of the info item they follow. Reusing them across
     * rebuilds keeps the same ad object at the same place when more data is appended.
     */
    public HashMap<Integer, AdItem> mAdMap = new HashMap<>();
    public static final int AD_ITEM_TYPE = 2;
    public static final int VIDEO_CAR = 1;
    public static final int EMPTY_ITEM_TYPE = 0;
    public String mTab;


    public HotWeatherAdpater(Activity context,String mTab) {
        mContext = context;
        this.mTab = mTab;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        Log.e("dongHot","获取布局18");
        // The fixed kinds 0, 1 and 2 are handled first. Every other value comes from an info
        // item's own view type.
        if (viewType == EMPTY_ITEM_TYPE) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_empty, parent,
                    false);
            return new InfoStreamEmptyHolder(emptyView);
        } else if (viewType == AD_ITEM_TYPE) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_video_hot_ads,
                    parent, false);
            return new HotWeatherAdHolder(mContext, adView);
        } else if (viewType == VIDEO_CAR) {
            View videoCarView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_car,
                    parent, false);
            return new VideoCardHolder(mContext, videoCarView);
        }

        // Info view types 18, 20 and 21 each have their own layout, and any other value falls back
        // to the text layout. The chosen layout id is also handed to the holder.
        if (viewType == 18) {
            layoutId = R.layout.item_hot_infos_left_image;
        } else if (viewType == 20) {
            layoutId = R.layout.item_hot_infos_image;
        } else if (viewType == 21) {
            layoutId = R.layout.item_hot_infos_three;
        } else {
            layoutId = R.layout.item_hot_infos_text;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new HotInfoHolder(layoutId, view);
    }

    public void clear() {
        mList.clear();
        mVideoList.clear();
        mAdMap.clear();
        // A full refresh is used because every position may have changed.
        notifyDataSetChanged();
    }

    public void setIsLiving(boolean iav) {
        mBoolLiving = iav;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mList == null) {
            return;
        }
        // The casts below rely on getItemViewType having picked the holder from this same entry's
        // class.
        Object itemObj = mList.get(position);
        if (holder instanceof HotInfoHolder) {
            InformationBean model = (InformationBean) itemObj;
            HotInfoHolder itemHolder = (HotInfoHolder) holder;
            itemHolder.bindData(model, mContext);
            itemHolder.itemView.setOnClickListener(new InfoItemClickListener(this, model));
        } else if (holder instanceof HotWeatherAdHolder) {
            AdItem adItem = (AdItem) itemObj;
            ((HotWeatherAdHolder) holder).setData(adItem, position);
        } else if (holder instanceof VideoCardHolder) {
            ((VideoCardHolder) holder).loadVideoCard(new VideoCardCallback(this));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }
        Object itemObj = mList.get(position);
        if (itemObj == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (itemObj instanceof AdItem) {
            // An ad whose id is "-1" is shown as an empty row rather than an ad.
            String id = ((AdItem) itemObj).getId();
            if (TextUtils.equals("-1", id)) {
                return EMPTY_ITEM_TYPE;
            }
            return AD_ITEM_TYPE;
        }
        if (itemObj instanceof InformationBean) {
            if (mList != null && mList.size() > position) {
                return ((InformationBean) mList.get(position)).getViewType();
            }
        }
        if (itemObj instanceof VideoCarBean) {
            return VIDEO_CAR;
        }
        return EMPTY_ITEM_TYPE;
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 添加数据
     */
    public void addData(List<InformationBean> list) {
        // Ads and cards are placed by index only, so entries already shown keep their positions.
        // That is why only the tail from oldDataSize onward is reported as inserted.
        int oldDataSize = mList.size();
        updateData(list);
        notifyItemRangeInserted(oldDataSize, mList.size() - oldDataSize);
    }

    /**
     * 替换数据
     */
    public void replace(List<InformationBean> list) {
        // 每次替换的时候都清空视频list, 防止重复添加
        mVideoList.clear();
        // Dropping the ad map gives the replaced feed new AdItem slots instead of reusing the old
        // ones.
        mAdMap.clear();
        updateData(list);
        notifyDataSetChanged();
    }

    public void updateData(List<InformationBean> list) {
        // New items are appended to everything received so far, and the whole mixed list is
        // rebuilt from that total each time.
        mVideoList.addAll(list);
        List<Object> infoList = new ArrayList<>();
        List<Object> videoCarList = new ArrayList<>();
        AdItem lastAdItem = null;
        VideoCarBean lastVideoCar = null;
        for (int i = 0; i < mVideoList.size(); i++) {
            infoList.add(mVideoList.get(i));
            // An ad follows info item 1 and then every fourth item from 5 on: 1, 5, 9, 13 and so
            // on. For example, six items give I0 I1 Ad I2 I3 I4 I5 Ad.
            if (i == 1 || (i >= 5 && (i - 1) % 4 == 0)) {
                lastAdItem = mAdMap.get(i);
                if (lastAdItem == null) {
                    lastAdItem = new AdItem(i, null);
                    mAdMap.put(i, lastAdItem);
                }
                infoList.add(lastAdItem);
            }
        }
        for (int i = 0; i < infoList.size(); i++) {
            videoCarList.add(infoList.get(i));
            // Video cards follow combined entries 14, 24, 34 and so on, counted in the list that
            // already holds ads. One VideoCarBean instance fills every card slot within a rebuild.
            if (i == 14 || (i >= 24 && i % 10 == 4)) {
                if (lastVideoCar == null) {
                    lastVideoCar = new VideoCarBean();
                }
                videoCarList.add(lastVideoCar);
            }
        }
        // mList is refilled in place rather than reassigned, so the rebuilt sequence replaces the
        // old one in the same list object.
        mList.clear();
        mList.addAll(videoCarList);
    }

}
