package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * The operation slot of the second page: the configured entry (its title, opening its page) or an
 * ad view put in its place.
 */
public class DeployAdItemView extends FrameLayout {

    public DeployAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateDeployAd(Object ad) {
        if (ad instanceof View) {
            removeAllViews();
            addView((View) ad);
            setVisibility(VISIBLE);
        }
    }

    public void updateDeployData(DeployData deployData) {
        removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(deployData.getTitle());
        title.setOnClickListener(v -> NavUtil.gotoWebpageActivity(getContext(), deployData.getTitle(), deployData.url));
        addView(title);
        setVisibility(VISIBLE);
    }
}
