package com.comm.widget.empty;

import android.content.Context;
import android.util.AttributeSet;

import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

/**
 * 页面的加载中、无数据、网络错误状态；无数据和网络错误点击重试（重试动作在配置里）
 */
public class JkStatusView extends StatusView {

    public JkStatusView(Context context) {
        super(context);
    }

    public JkStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConfig(StatusViewBuilder config) {
        config(config);
    }

    public void show() {
        showLoadingView();
    }

    /** Back to the state with no connection (网络错误), which retries on a tap. */
    public void reset() {
        showNoNetwork();
    }

    /**
     * @param retry 点击可重试（本控件两种错误状态都可点击重试）
     */
    public void showNoData(boolean retry) {
        showEmptyView();
    }

    public void showNetError(boolean retry) {
        showErrorView();
    }

    public void showNoNetwork() {
        showErrorView();
    }
}
