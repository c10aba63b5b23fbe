package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The living indexes of the second page: one row per index with its icon, name and advice.
 */
public class HomeItemView extends LinearLayout {
    public List<BriefDetailsBean> mList = new ArrayList<>();

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initView(List<BriefDetailsBean> list) {
        mList = list == null ? new ArrayList<>() : list;
    }

    /**
     * Rebuilds the rows from the list of initView; without refresh, rows already shown stay.
     */
    public void updateUI(boolean refresh) {
        if (!refresh && getChildCount() > 0) {
            return;
        }
        removeAllViews();
        for (BriefDetailsBean bean : mList) {
            LinearLayout row = new LinearLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(bean.getIconDrawable());
            TextView name = new TextView(getContext());
            name.setText(bean.getDesciption());
            TextView details = new TextView(getContext());
            details.setText(bean.getDetails());
            row.addView(icon);
            row.addView(name);
            row.addView(details);
            addView(row);
        }
    }
}
