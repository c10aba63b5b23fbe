package com.pelvivel.jk.weather.modules.weather.adapter;

import android.text.TextUtils;
import android.view.View;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * Click on a fortune-telling entry of CesuanAdapter: opens the entry's page (its configured url,
 * titled with its name). The image url is kept for the statistics of the entry.
 */
public class ItemClickListener implements View.OnClickListener {
    public final CesuanAdapter adapter;
    public final String imageUrl;
    public final int position;

    public ItemClickListener(CesuanAdapter adapter, String imageUrl, int position) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.list == null || position < 0 || position >= adapter.list.size()) {
            return;
        }
        ConfigEntity.AttributeMapBean item = adapter.list.get(position);
        if (item != null && !TextUtils.isEmpty(item.url)) {
            NavUtil.gotoWebpageActivity(adapter.context, item.name, item.url);
        }
    }
}
