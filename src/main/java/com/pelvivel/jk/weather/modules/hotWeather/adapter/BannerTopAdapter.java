/*
 * Feeds the top banner carousel with channel column configs. The banner library inflates
 * hot_bannr_item for each page and wraps it in a NetViewHolder, then passes each item's data,
 * position and page size to that holder to draw.
 */
package com.pelvivel.jk.weather.modules.hotWeather.adapter;

import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.NetViewHolder;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerTopAdapter extends BaseBannerAdapter<NewChannelListBean.TabColumnVOListBean.ColumnConfigVOListBean, NetViewHolder> {

    @Override
    public NetViewHolder createViewHolder(View view,int viewType) {
        return new NetViewHolder(view);
    }

    @Override
    public void onBind(NetViewHolder holder, NewChannelListBean.TabColumnVOListBean.ColumnConfigVOListBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.hot_bannr_item;
    }
}
