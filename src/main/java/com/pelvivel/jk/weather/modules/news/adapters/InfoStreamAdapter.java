/*
 * Feeds a RecyclerView with a news list that mixes InfoStreamEntity articles, qq ContentAdData
 * items and inserted InfoStreamAd ads. replace and addData load the ad-free list into both
 * mTempList and mList. insertAd records an ad and calls updateData, which rebuilds mList from
 * mTempList with every recorded ad placed at its itemId. getItemViewType picks a view type for
 * each object, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the
 * object by holder class, so the three must agree. Any object, type or holder they don't handle
 * goes to mAdCommAdapter.
 */
package com.pelvivel.jk.weather.modules.news.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.AdCommAdapter;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamEmptyHolder;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamOnePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamThreePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamYlhOnePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamYlhThreePicHolder;
import com.pelvivel.jk.weather.modules.news.holders.VideoHolder;
import com.pelvivel.jk.weather.utils.DebugLogUtils;
import com.qq.e.ads.ContentAdType;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.contentad.ContentData;
import com.qq.e.ads.contentad.ContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InfoStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "InfoStreamAdapter";
    public Context context;

    /**
     * Only these six values are built by the switch in onCreateViewHolder; any other view type
     * comes from mAdCommAdapter, which also builds and binds it.
     */
    public static final int EMPTY_ITEM_TYPE = 0; //空type

    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1; //一张图 【bd】
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 3; //三张图 【bd】
    public static final int INFO_STREAM_YLH_ONE_PIC_ITEM_TYPE = 26; //一张图
    public static final int INFO_STREAM_YLH_VIDEO_ITEM_TYPE = 28; //视频
    public static final int INFO_STREAM_YLH_THREE_PIC_ITEM_TYPE = 27; //三张图
    /**
     * mList is the list on screen. mTempList keeps the last list given to replace, plus any items
     * given to addData since, without ads, so that ads can be inserted into it again.
     */
    public List mList = new ArrayList(); //数据
    public List mTempList = new ArrayList(); //数据
    /**
     * Ads inserted since the last replace. insertAd checks their ids to reject repeats, and
     * updateData sorts this list in place by itemId before placing them.
     */
    public List<InfoStreamAd> mInfoStreamAd = new ArrayList<>(); // 广告数据
    /**
     * Handles every object or view type this adapter does not map itself, in getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    public AdCommAdapter mAdCommAdapter = null;

    public InfoStreamAdapter(Context mContext) {
        this.context = mContext;
        mAdCommAdapter = new AdCommAdapter(mContext);
    }

    /**
     * Maps a qq content item to a view type by content type and image count. An article with 0
     * images is EMPTY, 1 or 2 images is 26, and 3 or more is 27. A video is 28 whatever its
     * images, and any other content type is EMPTY. A null image list counts as 0.
     */
    private int operateYLHItemType(ContentData adData) {
        if (adData == null) {
            return EMPTY_ITEM_TYPE;
        }
        int size = 0;
        List<String> list = adData.getImages();
        if (list != null && !list.isEmpty()) {
            size = list.size();
        }
        com.qq.e.ads.contentad.ContentType ylhAdType = adData.getContentType();
        if (ylhAdType == ContentType.ARTICLE) {// 图文展示
            if (size == 0) {
                LogUtils.w(TAG, "InfoStreamAdapter->" + "请求的优量汇内容中不含图片信息");
                return EMPTY_ITEM_TYPE;
            }
            if (size >= 3) {
                return INFO_STREAM_YLH_THREE_PIC_ITEM_TYPE;
                // 三图广告样式
            } else {
                return INFO_STREAM_YLH_ONE_PIC_ITEM_TYPE;
                // 单图广告样式
            }
        } else if (ylhAdType == ContentType.VIDEO) {//视频
            return INFO_STREAM_YLH_VIDEO_ITEM_TYPE;
        }
        return EMPTY_ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }
        Object object = mList.get(position);
        if (object == null) {
            return EMPTY_ITEM_TYPE;
        }
        // A news item with a null miniImgs list throws here and lands in the catch, giving
        // EMPTY_ITEM_TYPE. One with an empty list matches neither branch and falls through to
        // mAdCommAdapter, as do InfoStreamAd objects and non-INFORMATION ads.
        try {
            if (object instanceof InfoStreamEntity) {
                int miniImgSize = ((InfoStreamEntity) object).getMiniImgs().size();
                if (miniImgSize > 0 && miniImgSize < 3) {
                    return INFO_STREAM_ONE_PIC_ITEM_TYPE;
                } else if (miniImgSize >= 3) {
                    return INFO_STREAM_THREE_PIC_ITEM_TYPE;
                }
            } else if (object instanceof ContentAdData) { //优量汇信息流
                ContentAdData adData = (ContentAdData) object;
                if (adData != null) {//信息流广告样式
                    ContentAdType ylhAdType = adData.getType();
                    if (ylhAdType == ContentAdType.INFORMATION) {
                        return operateYLHItemType((ContentData) adData);
                    }
                }
            }
            return mAdCommAdapter.getItemViewType(object);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        return EMPTY_ITEM_TYPE;
    }

    /**
     * Appends to mList and mTempList, so a later updateData keeps these items.
     */
    public <T> void addData(List<T> data) {
        // Ads already in mList stay where they are and the new items go after them; the ads are
        // re-placed against the grown mTempList only on the next updateData.
        mTempList.addAll(data);
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Loads a fresh ad-free list and forgets all recorded ads, so ids rejected as repeats before
     * can be inserted again.
     */
    public <T> void replace(List<T> data) {
        mTempList.clear();
        mTempList.addAll(data);
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
        mInfoStreamAd.clear();
    }

    /**
     * Returns false for null or for an id already recorded. Otherwise it records the ad, rebuilds
     * mList through updateData and refreshes the whole list.
     */
    public boolean insertAd(InfoStreamAd data) {
        if (data == null) return false;

        String id = data.getId();
        LogUtils.w("dkk", "插入广告-ID = " + id);
        if (DebugLogUtils.isListNullOrEmpty(mInfoStreamAd)) {
            mInfoStreamAd.add(data);
            updateData();
            notifyDataSetChanged();
            return true;
        } else {
            for (InfoStreamAd ad : mInfoStreamAd) {
                String itemId = ad.getId();
                if (id.equals(itemId)) {
                    LogUtils.w("dkk", "已经添加，不再插入");
                    return false;
                }
            }
            mInfoStreamAd.add(data);
            updateData();
            notifyDataSetChanged();
            return true;
        }
    }

    /**
     * Rebuilds mList as a copy of mTempList with ads inserted in ascending itemId order, each at
     * index itemId of the growing list. With 10 items and ads at 3 and 7, the result has 12
     * entries: items 0 to 2, ad, items 3 to 5, ad, items 6 to 9. An itemId of 0 or below, or not
     * below the list size at that point, is skipped but stays recorded, so it can be placed after
     * later addData calls. It does not notify the view; callers must.
     */
    public void updateData() {
        try {
            List list = new ArrayList();
            list.addAll(mTempList);
            if (!DebugLogUtils.isListNullOrEmpty(mInfoStreamAd)) {
                Collections.sort(mInfoStreamAd);
                for (InfoStreamAd ad : mInfoStreamAd) {
                    int itemId = ad.getItemId();
                    if (itemId > 0 && itemId < list.size()) {
                        LogUtils.w("dkk", "插入索引: " + itemId);
                        list.add(itemId, ad);
                    }
                }
            }
            mList.clear();
            mList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts the item by the holder's class. This holds because onCreateViewHolder built the holder
     * from the type getItemViewType chose for this same position. Holders this adapter does not
     * list, including InfoStreamEmptyHolder, are passed to mAdCommAdapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mList == null) {
            return;
        }
        Object obj = mList.get(position);
        if (mList == null) {
            return;
        }

        if (holder instanceof InfoStreamOnePicHolder) {
            InfoStreamEntity baeBaiDuNews = (InfoStreamEntity) obj;
            ((InfoStreamOnePicHolder) holder).setData(baeBaiDuNews);
        } else if (holder instanceof InfoStreamThreePicHolder) {
            InfoStreamEntity baeBaiDuNews = (InfoStreamEntity) obj;
            ((InfoStreamThreePicHolder) holder).setData(baeBaiDuNews);
        } else if (holder instanceof InfoStreamYlhOnePicHolder) {
            ContentAdData adData = (ContentAdData) obj;
            ((InfoStreamYlhOnePicHolder) holder).setData(adData);
        } else if (holder instanceof InfoStreamYlhThreePicHolder) {
            ContentAdData adData = (ContentAdData) obj;
            ((InfoStreamYlhThreePicHolder) holder).setData(adData);
        } else if (holder instanceof VideoHolder) {
            ContentAdData adData = (ContentAdData) obj;
            ((VideoHolder) holder).setData(adData);
        } else {
            mAdCommAdapter.onBindViewHolder(holder, obj);
        }
    }

    /**
     * Both one-picture types share item_info_stream_one_pic and both three-picture types share
     * item_info_stream_three_pic, differing only in holder class. The video holder also gets the
     * adapter's stored context. A null holder after the switch means the type is not local, so
     * mAdCommAdapter builds it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case EMPTY_ITEM_TYPE:
                holder = new InfoStreamEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_empty, parent, false));
                break;
            case INFO_STREAM_ONE_PIC_ITEM_TYPE:
                holder = new InfoStreamOnePicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_one_pic, parent, false));
                break;
            case INFO_STREAM_THREE_PIC_ITEM_TYPE:
                holder = new InfoStreamThreePicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_three_pic, parent, false));
                break;
            case INFO_STREAM_YLH_ONE_PIC_ITEM_TYPE:
                holder = new InfoStreamYlhOnePicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_one_pic, parent, false));
                break;
            case INFO_STREAM_YLH_THREE_PIC_ITEM_TYPE:
                holder = new InfoStreamYlhThreePicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_three_pic, parent, false));
                break;
            case INFO_STREAM_YLH_VIDEO_ITEM_TYPE:
                holder = new VideoHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_stream_ylh_video, parent, false));
                break;
            default:
                break;
        }
        if (holder == null) {
            holder = mAdCommAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

}
