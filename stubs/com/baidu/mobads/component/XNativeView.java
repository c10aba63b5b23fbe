// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads, com.baidu.mobad.feeds): it loads no ad; every load answers through the SDK's failure callback.
package com.baidu.mobads.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mobad.feeds.NativeResponse;

/** The view a native video ad plays in; with no ad loaded it plays nothing. */
public class XNativeView extends FrameLayout {

    public NativeResponse nativeItem;

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeItem(NativeResponse item) {
        nativeItem = item;
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        setOnClickListener(v -> listener.onNativeViewClick(this));
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
