/*
 * Callbacks for a rendered ad view: render success with its size, render failure, click, show and
 * dismiss.
 */
package com.pelvivel.jk.weather.ad.listener;

import android.view.View;

public interface CSJListener {
    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(View view, String msg, int code);

    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onAdDismiss();
}
