// Stand-in for the ralsarix ad SDK's video player (com.ralsarix.advert.videoplayer): the ad's layer over its video, with the close control (tv_ad_close); it loads and reports nothing.
package com.ralsarix.advert.videoplayer.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.fission.R;
import com.ralsarix.advert.core.ad.listener.AdDownloadListener;
import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.info.BSAdInfo;

import unnamed.AdListener;
import unnamed.VideoComponent;

public class AdVideoInfoView extends FrameLayout implements VideoComponent {
    private BSAdInfo info;

    public AdVideoInfoView(Context context, AdDownloadListener downloadListener) {
        super(context);
        TextView close = new TextView(context);
        close.setId(R.id.tv_ad_close);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding / 2, padding, padding / 2);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setAdListener(AdListener listener) {
    }

    public void setInfo(BSAdInfo info) {
        this.info = info;
    }

    public void setAdMediaListener(MidesAdMediaListener listener) {
    }

    public void release() {
        info = null;
    }
}
