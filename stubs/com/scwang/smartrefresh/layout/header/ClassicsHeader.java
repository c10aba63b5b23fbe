// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the classic header, an icon and a text line telling the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    protected final ImageView mIconView;
    protected final TextView mTitleText;
    private int mSuccessRes;
    private int mFailRes;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        mIconView = new ImageView(context);
        mIconView.setVisibility(GONE);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(14);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        addView(mIconView);
        addView(mTitleText);
        onPulling(false);
    }

    /** Sets the colour of the state text. */
    public ClassicsHeader a(int color) {
        mTitleText.setTextColor(color);
        return this;
    }

    /** Icon shown left of the text when a refresh ends well; 0 shows none. */
    public void setSuccessLeftDra(int resId) {
        mSuccessRes = resId;
    }

    /** Icon shown left of the text when a refresh fails; 0 shows none. */
    public void setFailLeftDra(int resId) {
        mFailRes = resId;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(boolean releaseToRefresh) {
        mIconView.setVisibility(GONE);
        mTitleText.setText(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        mIconView.setVisibility(GONE);
        mTitleText.setText("正在刷新...");
    }

    @Override
    public void onFinish(boolean success) {
        int res = success ? mSuccessRes : mFailRes;
        if (res != 0) {
            mIconView.setImageResource(res);
            mIconView.setVisibility(VISIBLE);
        }
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
    }
}
