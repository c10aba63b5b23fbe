package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.utils.NavUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The fortune-telling (测算) entries of the second page from the config: one entry per item, named by
 * it, opening its page when tapped.
 */
public class CesuanItemView extends LinearLayout {
    public List<ConfigEntity.AttributeMapBean> mList = new ArrayList<>();

    public CesuanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(List<ConfigEntity.AttributeMapBean> list) {
        mList = list == null ? new ArrayList<>() : list;
    }

    /**
     * Rebuilds the entries from the list of initView; without refresh, entries already shown stay.
     */
    public void updateUI(boolean refresh) {
        if (!refresh && getChildCount() > 0) {
            return;
        }
        removeAllViews();
        for (ConfigEntity.AttributeMapBean bean : mList) {
            TextView item = new TextView(getContext());
            item.setText(bean.name);
            item.setOnClickListener(v -> NavUtil.gotoWebpageActivity(getContext(), bean.name, bean.url));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
