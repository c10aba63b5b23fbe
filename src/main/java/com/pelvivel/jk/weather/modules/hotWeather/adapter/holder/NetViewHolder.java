/*
 * Page holder for a banner view: each page shows one column config's cover image and opens it
 * through NetItemClickListener when tapped.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;
import com.telrolin.calendar.utils.GlideUtils;
import com.zhpan.bannerview.BaseViewHolder;

import unnamed.NetItemClickListener;

public class NetViewHolder extends BaseViewHolder<NewChannelListBean.TabColumnVOListBean.ColumnConfigVOListBean> {
    public ImageView imageView;

    public NetViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) findView(R.id.ivBarTop);
    }

    @Override
    public void bindData(NewChannelListBean.TabColumnVOListBean.ColumnConfigVOListBean columnConfigVOListBean, int position, int pageSize) {
        // A null config leaves the image and listener from whatever this page showed before.
        if (columnConfigVOListBean == null) {
            return;
        }
        GlideUtils.loadImage(imageView.getContext(), columnConfigVOListBean.getCoverUrl(), imageView);
        // A new listener is set on each bind, so a tap acts on the config currently shown.
        imageView.setOnClickListener(new NetItemClickListener(this, columnConfigVOListBean));
    }
}
