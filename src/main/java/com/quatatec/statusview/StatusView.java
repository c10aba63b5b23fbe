package com.quatatec.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Shows one state of a page over its content: loading, empty or error. Tapping the empty or the
 * error state runs the retry listener set with config().
 */
public class StatusView extends FrameLayout {
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;
    private StatusViewBuilder builder = new StatusViewBuilder();
    private View loadingView;
    private final TextView messageView;
    private int state;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        messageView.setOnClickListener(v -> {
            View.OnClickListener retry = state == STATE_ERROR ? builder.onErrorRetryClickListener
                    : state == STATE_EMPTY ? builder.onEmptyRetryClickListener : null;
            if (retry != null) {
                retry.onClick(v);
            }
        });
        show(0);
    }

    public void config(StatusViewBuilder builder) {
        this.builder = builder;
    }

    /** Uses the given layout as the loading state. */
    public void setLoadingView(int layoutRes) {
        removeView(loadingView);
        loadingView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(loadingView);
        show(state);
    }

    public void setEmptyLayoutBgColor(int colorRes) {
        messageView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void showLoadingView() {
        show(STATE_LOADING);
    }

    public void showEmptyView() {
        messageView.setText("暂无数据，点击重试");
        show(STATE_EMPTY);
    }

    public void showErrorView() {
        messageView.setText("网络异常，点击重试");
        show(STATE_ERROR);
    }

    public boolean isErrorState() {
        return state == STATE_ERROR;
    }

    private void show(int state) {
        this.state = state;
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        messageView.setVisibility(state == STATE_EMPTY || state == STATE_ERROR ? VISIBLE : GONE);
        setVisibility(state == 0 ? GONE : VISIBLE);
    }
}
