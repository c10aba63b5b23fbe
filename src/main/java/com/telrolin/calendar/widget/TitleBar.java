package com.telrolin.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The calendar pages' title bar: a back button on the left, the title in the middle (it may
 * carry a drawable on its right and be clicked) and an image button on the right.
 */
public class TitleBar extends LinearLayout {
    private final ImageView leftButton;
    private final TextView centerTitle;
    private final ImageView rightPositionOneImage;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftButton = new ImageView(context);
        leftButton.setImageResource(android.R.drawable.ic_menu_revert);
        centerTitle = new TextView(context);
        centerTitle.setGravity(Gravity.CENTER);
        centerTitle.setTextSize(17);
        rightPositionOneImage = new ImageView(context);
        rightPositionOneImage.setImageResource(android.R.drawable.ic_menu_today);
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightPositionOneImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftBtnGone() {
        leftButton.setVisibility(GONE);
    }

    public void setDisplayBack(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setCenterTitleRightDrawable(int drawableRes, int padding) {
        centerTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        centerTitle.setCompoundDrawablePadding(padding);
    }

    public void setCenterTitleClickListener(View.OnClickListener listener) {
        centerTitle.setOnClickListener(listener);
    }

    public ImageView getRightPositionOneImage() {
        return rightPositionOneImage;
    }
}
