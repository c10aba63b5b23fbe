/*
 * A row of five star images that shows a count. Each constructor chains to the three-argument one,
 * which runs initView; that adds the five unselected stars once. Later setStar calls swap each
 * child's image between the selected and unselected drawables by position.
 */
package com.hy.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.comm.xn.libary.utils.DensityUtil;
import com.pelvivel.jk.weather.R;

public class StarNumberView extends LinearLayout {

    private Context mContext;

    public StarNumberView(Context context) {
        this(context, null);
    }

    public StarNumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        addStarView();
    }

    private  void addStarView() {
        // Each star is 14 by 14 dp. The first star gets a 5dp left margin and the others 3dp, so
        // the row starts slightly inset with tighter gaps between stars.
        for (int i = 0; i < 5; i++) {

            ImageView iv = new ImageView(mContext);
            iv.setImageResource(R.mipmap.zhixin_star_unselect);

            LinearLayout.LayoutParams layoutParams
                    = new LinearLayout.LayoutParams(
                    DensityUtil.dp2px(mContext, 14.0F),
                    DensityUtil.dip2px(mContext, 14.0F)
            );

            if (i == 0) {
                layoutParams.leftMargin = DensityUtil.dp2px(mContext, 5.0F);
            } else {

                layoutParams.leftMargin = DensityUtil.dp2px(mContext, 3.0F);
            }
            addView(iv, layoutParams);

        }
    }

    /**
     * Values above 5 are clamped because only five children exist. Zero or a negative value
     * leaves every star unselected. Stars past number are reset to the unselected image.
     */
    public void setStar (int number) {
        if (number > 5) {
            number = 5;
        }
        for (int i = 0; i < 5; i++) {
            // Children 0 to 4 are the ImageViews added by addStarView, which is what makes this
            // cast and index valid.
            ImageView iv = (ImageView) getChildAt(i);
            // For example, setStar(3) selects children 0, 1 and 2 and leaves children 3 and 4
            // unselected.
            iv.setImageResource(i < number ? R.mipmap.zhixin_star_select : R.mipmap.zhixin_star_unselect);
        }
    }
}
