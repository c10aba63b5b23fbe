package com.pelvivel.jk.weather.modules.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A tab of the main screen's bottom bar: an icon over a title, coloured by its checked state.
 * The animation names say which tab it is.
 */
public class BottomTab extends BaseTabItem {
    public ImageView mIcon;
    public TextView mTitle;
    public String mAnimationName;
    public String mNormalAnimationName;
    public int mDefaultTextColor = 0xFF999999;
    public int mCheckedTextColor = 0xFF1E9DFF;
    public boolean mChecked;

    public BottomTab(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setTextSize(10);
        content.addView(mIcon);
        content.addView(mTitle);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initialize(int drawableRes, String animationName, String title) {
        initialize(drawableRes, animationName, "", title);
    }

    public void initialize(int drawableRes, String animationName, String normalAnimationName, String title) {
        mIcon.setImageResource(drawableRes);
        mAnimationName = animationName;
        mNormalAnimationName = normalAnimationName;
        mTitle.setText(title);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setSelected(checked);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }
}
