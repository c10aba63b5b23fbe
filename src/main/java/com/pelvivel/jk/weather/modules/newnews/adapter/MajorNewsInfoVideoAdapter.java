/*
 * Drives a RecyclerView of playable videos with ad slots mixed in. replace and addData push video
 * lists into updateData, which appends to mVideoList and regenerates the flat mList. It puts a
 * placeholder ad after certain video indices and reuses those placeholders from mAdMap. Each row's
 * view type comes from the class of its mList entry, and onCreateViewHolder records the newest
 * holder in viewHolder, which autoPlayVideo and onDestroy target. Playback state shared through
 * static fields of BaseNewsInfoVideoHolder is paused and cleared in onViewDetachedFromWindow.
 */
package com.pelvivel.jk.weather.modules.newnews.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamEmptyHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.video.BaseNewsInfoVideoHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.video.MajorNewsInfoVideoAdHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.video.MajorNewsInfoVideoPlayHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MajorNewsInfoVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int TOP_VIDEO_ITEM_TYPE = 1;
    public static final int AD_ITEM_TYPE = 2;
    /**
     * Rows as displayed. updateData regenerates this list completely from mVideoList and mAdMap,
     * so changes made only here, by insertFirstPositionAd or closeAd, are lost on the next
     * regeneration.
     */
    public List<Object> mList = new ArrayList<>();
    /**
     * 视频数据集合
     */
    public List<WeatherVideoBean> mVideoList = new ArrayList<>();
    /**
     * 位置-广告数据
     */
    public HashMap<Integer, InfoStreamAd> mAdMap = new HashMap<>();

    /**
     * Whichever holder onCreateViewHolder built last, whatever its type; it is not tied to any
     * position.
     */
    public RecyclerView.ViewHolder viewHolder = null;
    public static final String TAG = "WeatherVideoAdapter";
    public Activity context;

    public MajorNewsInfoVideoAdapter(Activity context) {
        this.context = context;
    }

    public void addData(List<WeatherVideoBean> loadMoreData) {
        //原来数量
        int originSize = mList.size();
        updateData(loadMoreData);
        // The regenerated list starts with the previous rows, so only the tail is reported as new.
        // For example, going from 2 videos (3 rows: v0, v1, ad) to 5 videos gives 7 rows, so 4
        // rows are inserted at position 3.
        notifyItemRangeInserted(originSize, mList.size() - originSize);
    }

    public void autoPlayVideo() {
        if (viewHolder != null) {
            // Does nothing unless the newest created holder is a player holder.
            if (viewHolder instanceof MajorNewsInfoVideoPlayHolder) {
                MajorNewsInfoVideoPlayHolder holder = (MajorNewsInfoVideoPlayHolder) viewHolder;
                holder.handSetCurrentPlayState(3);
                holder.startPlayVideo();
            }
        }
    }

    public void closeAd(InfoStreamAd infoStreamAd) {
        try {
            // The ad's item id is treated as an index into mList, and the row there is replaced by
            // this ad before a full redraw. Any exception, such as one from a null argument, is
            // caught and printed.
            int itemId = infoStreamAd.getItemId();
            if (itemId >= 0 && itemId < mList.size()) {
                mList.remove(itemId);
                mList.add(itemId, infoStreamAd);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }
        Object o = mList.get(position);
        if (o == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (o instanceof InfoStreamAd) {
            // An ad with id "-1" gets the empty view type rather than the ad type.
            if (TextUtils.equals("-1", ((InfoStreamAd) o).getId())) {
                return EMPTY_ITEM_TYPE;
            }
            return AD_ITEM_TYPE;
        }
        if (o instanceof WeatherVideoBean) {
            return TOP_VIDEO_ITEM_TYPE;
        }
        return EMPTY_ITEM_TYPE;
    }

    public List<Object> getList() {
        return mList;
    }

    public List<WeatherVideoBean> getVideoDataList() {
        return mVideoList;
    }

    public void insertFirstPositionAd(InfoStreamAd topOfInfos) {
        if (topOfInfos == null) {
            return;
        }
        if (mList == null) {
            return;
        }
        // Inserts above all rows and shifts them down; the video list and ad map stay unchanged.
        mList.add(0, topOfInfos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (mList == null) {
            return;
        }
        Object o = mList.get(position);
        // The holder class was picked from this entry's type in getItemViewType, so the cast holds
        // while mList stays the same between create and bind.
        if (holder instanceof MajorNewsInfoVideoPlayHolder) {
            WeatherVideoBean infoListBean = (WeatherVideoBean) o;
            ((MajorNewsInfoVideoPlayHolder) holder).bindData(infoListBean, position);
        } else if (holder instanceof MajorNewsInfoVideoAdHolder) {
            InfoStreamAd ad = (InfoStreamAd) o;
            ((MajorNewsInfoVideoAdHolder) holder).setData(ad, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TOP_VIDEO_ITEM_TYPE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_info_video_player, parent, false);
                // Each branch replaces viewHolder, which autoPlayVideo and onDestroy depend on.
                viewHolder = new MajorNewsInfoVideoPlayHolder(context, view);
            }
            break;
            case AD_ITEM_TYPE:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_info_video_ads, parent, false);
                viewHolder = new MajorNewsInfoVideoAdHolder(context, view, this);
                break;
            case EMPTY_ITEM_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_info_stream_empty, parent, false);
                viewHolder = new InfoStreamEmptyHolder(view);
                break;
        }

        return viewHolder;
    }

    public void onDestroy() {
        if (viewHolder != null) {
            if (viewHolder instanceof MajorNewsInfoVideoPlayHolder) {
                ((MajorNewsInfoVideoPlayHolder) viewHolder).onDestroyed();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseNewsInfoVideoHolder) {
            // The shared disable flag stops detached holders from being paused.
            if (BaseNewsInfoVideoHolder.sIsDisable) {
                return;
            }
            ((BaseNewsInfoVideoHolder) holder).onPauseAuto();
            // Clears the static current-player reference when that holder leaves the window, so
            // later logic does not treat it as playing.
            if (holder == BaseNewsInfoVideoHolder.sCurVideoPlayHolder) {
                BaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
            }
        }
    }

    public void replace(List<WeatherVideoBean> list) {
        mVideoList.clear();
        // With the map emptied, every slot gets a new placeholder; updateData regenerates mList.
        mAdMap.clear();
        updateData(list);
        notifyDataSetChanged();
    }


    public void updateData(List<WeatherVideoBean> list) {
        mVideoList.addAll(list);
        List<Object> tempList = new ArrayList<>();
        int size = mVideoList.size();
        for (int i = 0; i < size; i++) {
            tempList.add(mVideoList.get(i));
            //插入广告位
            if (i == 1 || (i >= 4 && (i - 1) % 3 == 0)) {
                //是否已有广告
                InfoStreamAd infoListBean = mAdMap.get(i);
                if (infoListBean == null) {
                    // The new placeholder holds the video index i and no ad data.
                    infoListBean = new InfoStreamAd(i, null);
                    mAdMap.put(i, infoListBean);
                }
                tempList.add(infoListBean);
            }
        }
        mList.clear();
        mList.addAll(tempList);
    }
}
