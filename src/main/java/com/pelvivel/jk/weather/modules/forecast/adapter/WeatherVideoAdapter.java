/*
 * Feeds a RecyclerView with weather videos interleaved with feed ad slots. Callers hand in video
 * beans through addData to append or replace to start over; both go through updateData, which
 * appends to mVideoList and rebuilds the flat mList from scratch, placing an InfoStreamAd after
 * the second video and then after every third. Ad slot objects are cached in mAdMap by video
 * index, so a rebuild reuses them and keeps any ad view they have loaded. getItemViewType picks
 * the holder from each element's class, and the type field chooses between two layout sets.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.WeatherVideoAdHolder;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.WeatherVideoPlayHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamEmptyHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * des:  首页-天气视频
 */
public class WeatherVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "WeatherVideoAdapter";

    public static final int EMPTY_ITEM_TYPE = 0; //空占位类型
    public static final int TOP_VIDEO_ITEM_TYPE = 1; //天气播放视频类型
    public static final int AD_ITEM_TYPE = 2; //广告类型

    /**
     * Flat list the RecyclerView shows, holding WeatherVideoBean and InfoStreamAd objects in
     * display order; it is only rebuilt by createNewAdList or emptied by clear.
     */
    public List<Object> mList = new ArrayList<>();
    public List<WeatherVideoBean> mVideoList = new ArrayList<>();

    /**
     * The key is the index in mVideoList of the video the ad follows, not the ad's position in
     * mList.
     */
    public HashMap<Integer,InfoStreamAd> mAdMap=new HashMap<>();

    public List getList() {
        return mList;
    }

    public Activity context;

    /**
     * A value of 1 selects the hot-video layouts in onCreateViewHolder and is passed on to every
     * holder.
     */
    public int type = 0;
    public String mTab = "";

    public WeatherVideoAdapter(Activity context) {
        this.context = context;
    }


    public WeatherVideoAdapter(Activity context, int type, String tab) {
        this.context = context;
        this.type = type;
        this.mTab = tab;
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        } else if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;//无数据 占位类型
        } else if (mList.get(position) == null) {
            return EMPTY_ITEM_TYPE;//无数据 占位类型
        } else if (mList.get(position) instanceof InfoStreamAd) {
            //广告
            if (TextUtils.equals("-1", ((InfoStreamAd) mList.get(position)).getId())) {
                //-1表示无效的id
                return EMPTY_ITEM_TYPE;
            }

            // Reached only when the id is not -1; an ad whose id is -1, which the ad holder sets
            // when its ad is closed, gets the empty placeholder instead.
            return AD_ITEM_TYPE;
        } else if (mList.get(position) instanceof WeatherVideoBean) {
            return TOP_VIDEO_ITEM_TYPE;
        }
        return EMPTY_ITEM_TYPE;//无数据 占位类型
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void addData(List<WeatherVideoBean> list) {
        // The range notify is correct because a rebuild keeps every earlier element in place: ad
        // spots depend only on the video index and reuse cached objects. E.g. 8 videos give 11
        // items; adding 2 more gives 13, so items 11 and 12 are reported as inserted.
        int lastPosition = mList.size();
        updateData(list);
        notifyItemRangeInserted(lastPosition, mList.size() - lastPosition);
    }

    public void replace(List<WeatherVideoBean> list) {
        // mList need not be cleared here because createNewAdList replaces its contents; clearing
        // mAdMap drops the old ad slots so that fresh ones are created.
        mVideoList.clear();
        mAdMap.clear();
        updateData(list);
        notifyDataSetChanged();
    }

    public void clear(){
        mList.clear();
        mVideoList.clear();
        mAdMap.clear();
        notifyDataSetChanged();
    }

    public void updateData(List<WeatherVideoBean> list) {
        mVideoList.addAll(list);

        createNewAdList();

    }

    private void createNewAdList() {
        List<Object> mNewDataList = new ArrayList<>();
        for (int i = 0; i < mVideoList.size(); i++) {
            mNewDataList.add(mVideoList.get(i));

            // Ads follow index 1, then indexes 4, 7, 10 and so on. For 8 videos this gives V0 V1 A
            // V2 V3 V4 A V5 V6 V7 A.
            if (i == 1) {
                //第二条之后插入广告
                InfoStreamAd ad=mAdMap.get(i);
                // Reusing the cached slot keeps its loaded ad view and its -1 mark across
                // rebuilds.
                if(ad==null){
                    ad= new InfoStreamAd(i, null);
                    mAdMap.put(i,ad);
                }

                mNewDataList.add(ad);
            } else if (i >= 4 && (i - 1) % 3 == 0) {
                //之后每隔3条插入广告
                InfoStreamAd ad=mAdMap.get(i);
                if(ad==null){
                    ad=new InfoStreamAd(i, null);
                    mAdMap.put(i,ad);
                }


                mNewDataList.add(ad);
            }
        }
        mList.clear();
        mList.addAll(mNewDataList);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            //天气播放视频类型
            case TOP_VIDEO_ITEM_TYPE:
                if(type==1){
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_weather_video_player, viewGroup, false);
                }else{
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_weather_video_player, viewGroup, false);
                }
                holder = new WeatherVideoPlayHolder(context, view,type,mTab);
                break;
            case AD_ITEM_TYPE://信息流广告
                if(type==1){
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_video_hot_ads, viewGroup, false);
                }else{
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_video_ads, viewGroup, false);
                }

                holder = new WeatherVideoAdHolder(context, view, this,type);
                break;
            case EMPTY_ITEM_TYPE:
                //无数据，占位view
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_stream_empty, viewGroup, false);
                holder = new InfoStreamEmptyHolder(view);
                break;

        }

        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (mList == null) {
            //空数据类型，暂时不处理
            return;
        }
        Object object = mList.get(position);
        // Dispatches on the holder's class, which onCreateViewHolder matched to the element's
        // class, so each cast fits the item at that position; empty holders get no binding.
        if (viewHolder instanceof WeatherVideoPlayHolder) {
            WeatherVideoBean videoBean = (WeatherVideoBean) object;
            ((WeatherVideoPlayHolder) viewHolder).bindData(videoBean, position);
        } else if (viewHolder instanceof WeatherVideoAdHolder) {
            InfoStreamAd infoStreamAd = (InfoStreamAd) object;
            ((WeatherVideoAdHolder) viewHolder).setData(infoStreamAd, position);
        }


    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A video holder scrolled out of view is paused unless sIsDisable is set. It also stops
        // being the current player, so changePlayerView will not pause it again later.
        if (holder instanceof BaseVideoHolder && !BaseVideoHolder.sIsDisable) {
            ((BaseVideoHolder) holder).onPauseAuto();
            if (holder == BaseVideoHolder.sCurVideoPlayHolder) {
                BaseVideoHolder.sCurVideoPlayHolder = null;
            }
        }
    }
}
