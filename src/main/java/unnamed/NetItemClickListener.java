package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.modules.hotWeather.adapter.holder.NetViewHolder;
import com.pelvivel.jk.weather.news.bean.NewChannelListBean;

/**
 * A banner picture of the hot-weather page: opens its column's page.
 */
public class NetItemClickListener implements View.OnClickListener {
    private final NetViewHolder holder;
    private final NewChannelListBean.TabColumnVOListBean.ColumnConfigVOListBean column;

    public NetItemClickListener(NetViewHolder holder, NewChannelListBean.TabColumnVOListBean.ColumnConfigVOListBean column) {
        this.holder = holder;
        this.column = column;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(column.getUrl())) {
            NavigationUtil.openWebPage(holder.imageView.getContext(), column.getUrl());
        }
    }
}
