/*
 * Feeds a RecyclerView with a mixed list: ResultBean news, video and ad entries, InfoStreamAd ads
 * placed at stored positions, and VideoCarBean cards. getItemViewType maps each object to a type
 * code, onCreateViewHolder maps that code to a holder and layout, and onBindViewHolder dispatches
 * on the holder's class, casting the item to what that holder expects. replace and addData set or
 * append items. insertAd queues an ad in mInfoStreamAd and runs updateData, which writes queued
 * ads over list slots, inserts video cards, and empties the queue.
 */
package com.quatatec.adengine.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.adengine.AdCommAdapter;
import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.InfoStreamAd;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.bean.VideoCarBean;
import com.quatatec.adengine.holder.InfoStreamEmptyHolder;
import com.quatatec.adengine.holder.VideoCardHolder;
import com.quatatec.adengine.holder.YdVideoHolder;
import com.quatatec.adengine.holder.YiDianInfoAdBigOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoAdHolder;
import com.quatatec.adengine.holder.YiDianInfoAdMultyPicHolder;
import com.quatatec.adengine.holder.YiDianInfoAdSmallOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoStreamOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoStreamThreePicHolder;
import com.quatatec.adengine.listener.VideoListener;
import com.quatatec.adengine.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Logger;

public class YdInfoStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list holding every kind of item; the holders built below receive this adapter, and
     * getmList hands out this same list.
     */
    public List mList = new ArrayList();
    /**
     * Filled only by replace with a copy of the new data; no other method here changes it.
     */
    public List mTempList = new ArrayList();
    /**
     * Ads waiting to be placed; updateData drains it, and replace discards it.
     */
    public List<InfoStreamAd> mInfoStreamAd = new ArrayList<>();
    public Activity context;
    public String yd_userid;

    public static final String TAG = "InfoStreamAdapter";

    public AdCommAdapter mAdCommAdapter = null;
    public VideoListener videoListener = null;
    //扩展类型
    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int INFO_STREAM_ONE_PIC_ITEM_TYPE = 1;
    public static final int INFO_STREAM_THREE_PIC_ITEM_TYPE = 3;
    public static final int INFO_STREAM_YLH_VIDEO_ITEM_TYPE = 28;
    /**
     * ITEM_AD_SHOW has no holder of its own in onCreateViewHolder and ends at the
     * YiDianInfoAdHolder fallback.
     */
    public static final int ITEM_AD_SHOW = 456;
    public static final int VIDEO_CAR = 432;

    /*三连图 多图*/
    public static final int ITEM_YD_SHOW_BIG_PIC = 443;
    public static final int ITEM_YD_SHOW_SMALL_PIC = 444;
    public static final int ITEM_YD_SHOW_MULTY_PIC = 4440;
    public static final String YD_STREAM_TYPE_AD = "advertisement";
    public static final String YD_STREAM_TYPE_VIDEO = "video";
    public static final String YD_STREAM_TYPE_NEWS = "news";

    public YdInfoStreamAdapter(Activity context, VideoListener videoListener) {
        super();
        this.context = context;
        this.videoListener = videoListener;
        mAdCommAdapter = new AdCommAdapter(context);
    }

    public <T> void addData(List<T> list) {
        // Appended items get no ads or video cards until updateData runs.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }

    /**
     * Puts removeAd where the ad with its stored item index now sits, or else at that index,
     * replacing whatever is there. Index 0 and out-of-range indices are ignored, and any
     * exception is printed and swallowed.
     */
    public void closeAd(InfoStreamAd removeAd) {
        try {
            int index = removeAd.getItemId();
            for (int i = 0; i < mList.size(); i++) {
                Object item = mList.get(i);
                // The stored id is first tried as a key: an InfoStreamAd with that id found at
                // position 14 makes 14 the target; if none matches, the id itself is used as the
                // position.
                if (item instanceof InfoStreamAd && ((InfoStreamAd) item).getItemId() == index) {
                    index = i;
                    break;
                }
            }
            if (index > 0 && index < mList.size()) {//插入的位置不能超过列表总长度
                Logger.debug("dkk", "插入索引: " + index);
                mList.remove(index);
                mList.add(index, removeAd);
            }
            // The list is refreshed even when no slot was replaced.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // EMPTY_ITEM_TYPE is also the answer for null items, ads with id "-1", unknown classes or
        // ctypes, and any exception while reading a ResultBean.
        if (mList == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (position > mList.size()) {
            return EMPTY_ITEM_TYPE;
        }

        if (mList.get(position) == null) {
            return EMPTY_ITEM_TYPE;
        }
        if (mList.get(position) instanceof InfoStreamAd) {
            if (TextUtils.equals("-1",((InfoStreamAd)mList.get(position)).getId())
            ) {
                return EMPTY_ITEM_TYPE;
            } else {
                return ITEM_AD_SHOW;
            }
        } else if (mList.get(position) instanceof VideoCarBean) {
            return VIDEO_CAR;
        } else {
            try {
                if (mList.get(position) instanceof ResultBean) {
                    ResultBean bean = ((ResultBean) mList.get(position));
                    // A null image list counts as one picture, so such news gets the one-picture
                    // type: 1 or 2 pictures give one-picture, 3 or more give three-picture, and an
                    // empty list (0) reaches neither branch and ends as EMPTY_ITEM_TYPE.
                    int pic_size = bean.getImage_urls() == null ? 1 : bean.getImage_urls().size();
                    if (TextUtils.equals(bean.getCtype(), YD_STREAM_TYPE_NEWS)) {
            /*新闻*/
                        if (pic_size > 0 && pic_size < 3) {//大图
                            return INFO_STREAM_ONE_PIC_ITEM_TYPE;
                        } else if (pic_size >= 3) {
                            return INFO_STREAM_THREE_PIC_ITEM_TYPE;
                        }

                    } else if (TextUtils.equals(bean.getCtype(), YD_STREAM_TYPE_VIDEO)) {
                        return INFO_STREAM_YLH_VIDEO_ITEM_TYPE;
                    } else if (TextUtils.equals(bean.getCtype(), YD_STREAM_TYPE_AD)) {
              /*广告*/
                        if (TextUtils.equals(bean.getTemplate(), "3") ||
                                TextUtils.equals(bean.getTemplate(), "21")) {
                            return ITEM_YD_SHOW_BIG_PIC;//大图or视频
                        } else if (TextUtils.equals(bean.getTemplate(), "4") ||
                                TextUtils.equals(bean.getTemplate(), "25")) {
                            return ITEM_YD_SHOW_SMALL_PIC;//小图
                        } else if (TextUtils.equals(bean.getTemplate(), "40") ||
                                TextUtils.equals(bean.getTemplate(), "31")) {
                            return ITEM_YD_SHOW_MULTY_PIC;//三图模式
                        }

                    } else {
                        return EMPTY_ITEM_TYPE;
                    }
                }
            } catch (Exception e) {
                Logger.debug("YdInfoStreamAdapter",e.getMessage());
                e.printStackTrace();
            }
        }
        return EMPTY_ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The video card and video holders also receive the activity; the other holders receive
        // this adapter.
        switch (viewType) {
            case EMPTY_ITEM_TYPE:
                holder = new InfoStreamEmptyHolder(LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_info_stream_empty, parent,
                        false));
                break;
            case ITEM_AD_SHOW:
                // The holder is left null here on purpose, so the fallback below builds a
                // YiDianInfoAdHolder for it, as it does for any type not listed.
                break;
            case INFO_STREAM_ONE_PIC_ITEM_TYPE:
                holder = new YiDianInfoStreamOnePicHolder(LayoutInflater.
                        from(parent.getContext()).inflate(
                        R.layout.item_info_stream_one_pic, parent, false), this);
                break;
            case INFO_STREAM_THREE_PIC_ITEM_TYPE:
                holder = new YiDianInfoStreamThreePicHolder(LayoutInflater.
                        from(parent.getContext()).
                        inflate(R.layout.item_info_stream_three_pic, parent, false), this);
                break;
            case VIDEO_CAR:
                holder = new VideoCardHolder(context, LayoutInflater.
                        from(parent.getContext()).inflate(R.layout.item_video_car, parent, false));
                break;
            case ITEM_YD_SHOW_BIG_PIC:
                holder = new YiDianInfoAdBigOnePicHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_ydinfo_stream_ads_big_pic_video, parent, false), this);
                break;
            case ITEM_YD_SHOW_SMALL_PIC:
                holder = new YiDianInfoAdSmallOnePicHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_ydinfo_stream_ads_small_pic, parent, false), this);
                break;
            case ITEM_YD_SHOW_MULTY_PIC:
                holder = new YiDianInfoAdMultyPicHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_ydinfo_stream_ads_three_small_pic, parent, false), this);
                break;
            case INFO_STREAM_YLH_VIDEO_ITEM_TYPE:
                holder = new YdVideoHolder(context, LayoutInflater.
                        from(parent.getContext()).
                        inflate(R.layout.item_info_stream_ylh_video, parent, false), this);
                break;
        }
        //都不是，那就是广告
        if (holder == null) {
            holder = new YiDianInfoAdHolder(context, LayoutInflater.
                    from(parent.getContext()).inflate(R.layout.item_info_stream_ads, parent,
                    false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mList == null) {
            return;
        }
        Object obj = mList.get(position);
        if (mList == null) {
            return;
        }
        // Each cast relies on getItemViewType having picked the holder from the item's class:
        // ResultBean for the six Yidian holders, InfoStreamAd for YiDianInfoAdHolder. An empty
        // holder is not bound.
        if (holder instanceof YiDianInfoStreamOnePicHolder) {
            ((YiDianInfoStreamOnePicHolder) holder).setData(
                    ((ResultBean) obj), position);
        } else if (holder instanceof YiDianInfoStreamThreePicHolder) {
            ((YiDianInfoStreamThreePicHolder) holder).setData(
                    ((ResultBean) obj), position);
        } else if (holder instanceof YiDianInfoAdBigOnePicHolder) {
            ((YiDianInfoAdBigOnePicHolder) holder).setData(
                    ((ResultBean) obj), position);
        } else if (holder instanceof YiDianInfoAdSmallOnePicHolder) {
            ((YiDianInfoAdSmallOnePicHolder) holder).setData(
                    ((ResultBean) obj), position);
        } else if (holder instanceof YiDianInfoAdMultyPicHolder) {
            ((YiDianInfoAdMultyPicHolder) holder).setData(
                    ((ResultBean) obj), position);
        } else if (holder instanceof YdVideoHolder) {
            ((YdVideoHolder) holder).setData(((ResultBean) obj), position);
        } else if (holder instanceof VideoCardHolder) {
            ((VideoCardHolder) holder).loadVideoCard(videoListener);
        } else if (holder instanceof YiDianInfoAdHolder) {
            ((YiDianInfoAdHolder) holder).setData(
                    ((InfoStreamAd) obj));
        }
    }

    public void requestYdInfo(ResultBean resultBean, int position) {

    }

    /**
     * Both lists get the new data, and pending ads are dropped, so an ad queued before replace is
     * not applied by a later updateData.
     */
    public <T> void replace(List<T> newData) {
        this.mTempList.clear();
        this.mTempList.addAll(newData);
        this.mList.clear();
        this.mList.addAll(newData);
        notifyDataSetChanged();

        mInfoStreamAd.clear();
    }

    public void updateData() {
        try {
            VideoCarBean videoCarBean = null;

            // Ads are applied in the order of InfoStreamAd's own compareTo. Each ad overwrites the
            // slot at its item id, and ids of 0 or at least the list size are skipped: with 20
            // items, an ad with id 25 is dropped.
            if (!ListUtils.isListNullOrEmpty(mInfoStreamAd)) {
                Collections.sort(mInfoStreamAd);
                for (InfoStreamAd ad : mInfoStreamAd) {
                    int index = ad.getItemId();
                    if (index > 0 && index < mList.size()) {//插入的位置不能超过列表总长度
                        Logger.debug("dkk", "插入索引: " + index);
                        // Removing and then adding at the same index replaces the item and keeps
                        // the size, so the later indices stay in place.
                        mList.remove(index);
                        mList.add(index, ad);
                    }
                }
            }

            // 在第16项及其后每隔10项的位置插入视频卡片
            for (int i = 0; i < mList.size(); ++i) {
                // The condition holds at 16 and then at 27, 37, 47 and so on, since (i - 1) % 10
                // == 6 needs i - 1 to be 26, 36, and so on. Each insert shifts the rest down by
                // one and grows the list, which the loop bound follows. One card instance fills
                // every position in a call, and a position already holding a card is left alone.
                if (i == 16 || (i >= 26 && (i - 1) % 10 == 6)) {
                    if (videoCarBean == null) {
                        videoCarBean = new VideoCarBean();
                    }
                    if (!(mList.get(i) instanceof VideoCarBean)) {
                        Log.e("dongAdYd", "插入得位置:" + i);
                        mList.add(i, videoCarBean);
                    }

                }
            }
            notifyDataSetChanged();

            // The queue is emptied only after a run with no exception, so each ad is applied once;
            // an exception is printed and swallowed, and can leave the list partly changed.
            mInfoStreamAd.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * updateData runs at once and empties the queue, so its sort normally sees just this ad unless
     * an earlier run ended in an exception.
     */
    public boolean insertAd(InfoStreamAd ad) {
        if (ad == null) {
            return false;
        }
        mInfoStreamAd.add(ad);
        updateData();
        notifyDataSetChanged();
        return true;
    }

    public List getmList() {
        // Returns the live list, not a copy; changes made through it reach the view only after a
        // notify call.
        return mList;

    }
}
