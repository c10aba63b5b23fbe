package com.pelvivel.jk.weather.modules.newnews.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoStreamAd;
import com.pelvivel.jk.weather.modules.newnews.holders.BaseYiDianInfoViewHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.YdVideoHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.YiDianInfoAdBigOnePicHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.YiDianInfoAdHolder;
import com.pelvivel.jk.weather.modules.newnews.holders.YiDianInfoAdMultyPicHolder;
import com.pelvivel.jk.weather.modules.news.holders.InfoStreamEmptyHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list of the news pages: InfoItemBean items (videos, one-picture and three-picture items,
 * articles and ads alike) and the app's own ad views (InfoStreamAd). An ad the user closes is
 * removed; tapping "not interested" on a Yidian video asks the listener for a replacement.
 */
public class YdInfoStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int EMPTY_ITEM_TYPE = 0;
    public static final int ITEM_ONE_PIC = 1;
    public static final int ITEM_THREE_PIC = 3;
    public static final int ITEM_VIDEO = 28;
    public static final int ITEM_AD_VIEW = 456;
    public static final String CTYPE_VIDEO = "video";

    public final Activity context;
    public final List<Object> mList = new ArrayList<>();
    public OnReplaceItemListener mReplaceListener;

    public YdInfoStreamAdapter(Activity context) {
        this.context = context;
    }

    public void setOnReplaceItemListener(OnReplaceItemListener listener) {
        this.mReplaceListener = listener;
    }

    public <T> void replace(List<T> data) {
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public <T> void addData(List<T> data) {
        if (data != null) {
            mList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Puts the ad at its row (its item id), when that row exists.
     */
    public void insertAd(InfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        int index = Math.max(0, Math.min(ad.getItemId(), mList.size()));
        mList.add(index, ad);
        notifyItemInserted(index);
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The user does not want this Yidian item: the listener supplies another for its row.
     */
    public void requestYdInfo(InfoItemBean bean, int position) {
        if (mReplaceListener != null) {
            mReplaceListener.onReplaceItem(bean, position);
        }
    }

    public void replaceItem(int position, InfoItemBean bean) {
        if (bean != null && position >= 0 && position < mList.size()) {
            mList.set(position, bean);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mList.get(position);
        if (item instanceof InfoStreamAd) {
            return TextUtils.equals("-1", ((InfoStreamAd) item).getId()) || ((InfoStreamAd) item).getAdView() == null
                    ? EMPTY_ITEM_TYPE : ITEM_AD_VIEW;
        }
        if (item instanceof InfoItemBean) {
            InfoItemBean bean = (InfoItemBean) item;
            if (CTYPE_VIDEO.equals(bean.getCtype())) {
                return ITEM_VIDEO;
            }
            List<String> images = bean.getImage_urls();
            return images != null && images.size() >= 3 ? ITEM_THREE_PIC : ITEM_ONE_PIC;
        }
        return EMPTY_ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_VIDEO:
                return new YdVideoHolder(context, inflater.inflate(R.layout.item_info_stream_ylh_video, parent, false), this);
            case ITEM_ONE_PIC:
                return withClose(new YiDianInfoAdBigOnePicHolder(inflater.inflate(R.layout.item_ydinfo_stream_ads_big_pic_video, parent, false), this));
            case ITEM_THREE_PIC:
                return withClose(new YiDianInfoAdMultyPicHolder(inflater.inflate(R.layout.item_ydinfo_stream_ads_three_small_pic, parent, false), this));
            case ITEM_AD_VIEW:
                return new YiDianInfoAdHolder(context, inflater.inflate(R.layout.item_info_stream_ads, parent, false));
            default:
                return new InfoStreamEmptyHolder(inflater.inflate(R.layout.item_info_stream_empty, parent, false));
        }
    }

    private RecyclerView.ViewHolder withClose(BaseYiDianInfoViewHolder holder) {
        holder.setAdCloseListener(this::removeItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mList.get(position);
        boolean last = position == mList.size() - 1;
        if (holder instanceof YdVideoHolder) {
            ((YdVideoHolder) holder).setData((InfoItemBean) item, position, last);
        } else if (holder instanceof YiDianInfoAdBigOnePicHolder) {
            ((YiDianInfoAdBigOnePicHolder) holder).setData((InfoItemBean) item, position, last);
        } else if (holder instanceof YiDianInfoAdMultyPicHolder) {
            ((YiDianInfoAdMultyPicHolder) holder).setData((InfoItemBean) item, position);
        } else if (holder instanceof YiDianInfoAdHolder) {
            ((YiDianInfoAdHolder) holder).setData((InfoStreamAd) item);
        }
    }

    public interface OnReplaceItemListener {
        void onReplaceItem(InfoItemBean bean, int position);
    }
}
