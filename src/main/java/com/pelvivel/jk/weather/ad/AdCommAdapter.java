package com.pelvivel.jk.weather.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd;

/**
 * The ad rows of the news lists. Every ad entity (InfoStreamAd and its subclasses, whose ad was
 * loaded by the ad SDK) gets one ad row type; the row is an empty view of no height, so that the
 * list keeps its positions when no ad view is supplied for it. Types are kept clear of the news
 * adapter's own types (0, 1, 3, 26-28).
 */
public class AdCommAdapter {
    public static final int AD_ITEM_TYPE = 9001;

    public final Context mContext;

    public AdCommAdapter(Context context) {
        this.mContext = context;
    }

    public int getItemViewType(Object item) {
        return AD_ITEM_TYPE;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new AdViewHolder(view);
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).ad = item instanceof InfoStreamAd ? (InfoStreamAd) item : null;
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public InfoStreamAd ad;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
