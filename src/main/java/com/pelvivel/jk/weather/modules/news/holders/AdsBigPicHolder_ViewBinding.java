/*
 * Butterknife-style binder for AdsBigPicHolder. The constructor finds the eight annotated views by
 * id and assigns them to the holder, and unbind sets them back to null. The context, Glide options
 * and download listener map on the holder are not touched. A missing or mistyped view makes the
 * constructor throw an IllegalStateException naming the field.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class AdsBigPicHolder_ViewBinding implements Unbinder {
    public AdsBigPicHolder target;

    @UiThread
    public AdsBigPicHolder_ViewBinding(AdsBigPicHolder view, View source) {
        this.target = view;

        view.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        view.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
        view.adLogoIv = Utils.findRequiredViewAsType(source, R.id.big_pic_adlogo, "field 'adLogoIv'", ImageView.class);
        view.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
        view.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
        view.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
        view.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'flVideoLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdsBigPicHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail the check above rather than clear
        // the fields a second time.
        this.target = null;
        target.tvTitle = null;
        target.tvSource = null;
        target.ivBigImg = null;
        target.adLogoIv = null;
        target.llItem = null;
        target.rlCreativeLayout = null;
        target.tvCreativeContent = null;
        target.flVideoLayout = null;
    }
}
