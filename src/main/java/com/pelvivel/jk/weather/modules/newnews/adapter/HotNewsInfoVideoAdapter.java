/*
 * Backs a vertical feed of playable weather videos with ad slots mixed in. Callers pass video
 * lists to replace or addData, and updateData appends them to mVideoList. It then rebuilds the
 * flat mList of videos and InfoStreamAd placeholders, reusing placeholders kept in mAdMap by video
 * index. getItemViewType picks a play, ad or empty holder for each mList entry, and
 * onCreateViewHolder remembers the last holder it made in viewHolder, which autoPlayVideo and
 * onDestroy act on. Holders share static playback state in BaseHotNewsInfoVideoHolder, which
 * onViewDetachedFromWindow reads and clears.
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
import com.pelvivel.jk.weather.modules.newnews.holders.video.BaseHotNewsInfoVideoHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.video.HotNewsInfoVideoAdHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.video.HotNewsInfoVideoPlayHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotNewsInfoVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int TOP_VIDEO_ITEM_TYPE = 1;
    public static final int AD_ITEM_TYPE = 2;
    /**
     * Flat list of rows shown on screen. updateData rebuilds it in full from mVideoList and
     * mAdMap, so entries changed only here (by insertFirstPositionAd or closeAd) are replaced on
     * the next rebuild.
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
     * Last holder created by onCreateViewHolder, of any type, not the holder at a given position.
     */
    public RecyclerView.ViewHolder viewHolder = null;
    public static final String TAG = "WeatherVideoAdapter";
    public Activity context;

    public HotNewsInfoVideoAdapter(Activity context) {
        this.context = context;
    }

    public void addData(List<WeatherVideoBean> loadMoreData) {
        //原来数量
        int originSize = mList.size();
        updateData(loadMoreData);
        // This works as an append because the rebuild keeps the old rows as a prefix and adds new
        // rows after them. For example, 5 videos give 7 rows; adding 3 more gives 11 rows (ads
        // after videos 1, 4 and 7), so rows 7 to 10 are announced.
        notifyItemRangeInserted(originSize, mList.size() - originSize);
    }

    public void autoPlayVideo() {
        if (viewHolder != null) {
            // Acts only when the most recently created holder is a player; if an ad or empty
            // holder was created after it, nothing plays.
            if (viewHolder instanceof HotNewsInfoVideoPlayHolder) {
                HotNewsInfoVideoPlayHolder holder = (HotNewsInfoVideoPlayHolder) viewHolder;
                holder.handSetCurrentPlayState(3);
                holder.startPlayVideo();
            }
        }
    }

    public void closeAd(InfoStreamAd infoStreamAd) {
        try {
            // The ad's item id is used as a position in mList: the entry there is swapped for this
            // ad object, and then the whole list is redrawn. Exceptions, such as those from a null
            // ad, are caught and printed.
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
            // An ad whose id is "-1" is drawn with the empty layout instead of the ad layout.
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
        // Puts the ad at the top and shifts every other row down by one; mVideoList and mAdMap are
        // left unchanged.
        mList.add(0, topOfInfos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (mList == null) {
            return;
        }
        Object o = mList.get(position);
        // getItemViewType chose the holder type from the same entry, so the cast matches as long
        // as mList has not changed between create and bind.
        if (holder instanceof HotNewsInfoVideoPlayHolder) {
            WeatherVideoBean infoListBean = (WeatherVideoBean) o;
            ((HotNewsInfoVideoPlayHolder) holder).bindData(infoListBean, position);
        } else if (holder instanceof HotNewsInfoVideoAdHolder) {
            InfoStreamAd ad = (InfoStreamAd) o;
            ((HotNewsInfoVideoAdHolder) holder).setData(ad, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TOP_VIDEO_ITEM_TYPE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_info_video_player, parent, false);
                // Each case also overwrites viewHolder, which autoPlayVideo and onDestroy use
                // later.
                viewHolder = new HotNewsInfoVideoPlayHolder(context, view);
            }
            break;
            case AD_ITEM_TYPE:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_info_video_ads, parent, false);
                viewHolder = new HotNewsInfoVideoAdHolder(context, view, this);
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
            if (viewHolder instanceof HotNewsInfoVideoPlayHolder) {
                ((HotNewsInfoVideoPlayHolder) viewHolder).onDestroyed();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseHotNewsInfoVideoHolder) {
            // While the shared disable flag is set, detached holders are left as they are and not
            // paused.
            if (BaseHotNewsInfoVideoHolder.sIsDisable) {
                return;
            }
            ((BaseHotNewsInfoVideoHolder) holder).onPauseAuto();
            // Drops the static reference to the playing holder once it leaves the window, so
            // nothing later treats it as the current player.
            if (holder == BaseHotNewsInfoVideoHolder.sCurVideoPlayHolder) {
                BaseHotNewsInfoVideoHolder.sCurVideoPlayHolder = null;
            }
        }
    }

    public void replace(List<WeatherVideoBean> list) {
        // Clearing mAdMap gives every slot a fresh placeholder; mList is not cleared here because
        // updateData rebuilds it.
        mVideoList.clear();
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
                    // The placeholder ad records its video index i and has no ad data yet.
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
