package com.quatatec.adengine.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.adengine.listener.VideoListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息流里的视频卡片：露出时上报，点击交给宿主（打开视频页）
 */
public class VideoCardHolder extends RecyclerView.ViewHolder {
    public final Context mContext;

    public VideoCardHolder(Context context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
    }

    public void loadVideoCard(final VideoListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("position", getAdapterPosition());
        listener.onVideoShow(map);
        itemView.setOnClickListener(v -> listener.onVideoClick(map));
    }
}
