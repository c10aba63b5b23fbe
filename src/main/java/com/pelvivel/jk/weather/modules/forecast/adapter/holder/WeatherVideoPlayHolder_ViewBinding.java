/*
 * Fills each annotated view field of a WeatherVideoPlayHolder from a row view, and clears those
 * fields again on unbind. The constructor looks up each field by its id through ButterKnife's
 * required lookup, which fails when a view is missing or has another type and names the field in
 * its message. unbind sets each of those fields and the stored target to null, so a second call
 * throws IllegalStateException.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.fission.R;

import org.pelvolix.videoplayer.JKQSVideoView;

/**
 * The holder stays in target between binding and unbinding, and a null target marks the bindings
 * as cleared.
 */
public class WeatherVideoPlayHolder_ViewBinding implements Unbinder {
    public WeatherVideoPlayHolder target;

    @UiThread
    public WeatherVideoPlayHolder_ViewBinding(WeatherVideoPlayHolder target, View source) {
        this.target = target;

        target.qsVideoView = Utils.findRequiredViewAsType(source, R.id.qs_videoview, "field 'qsVideoView'", JKQSVideoView.class);
        target.infoStreamRoot = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'infoStreamRoot'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_see_count = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tv_see_count'", XNFontTextView.class);
        target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", XNFontTextView.class);
        // view_cover is declared as a plain View, so it is looked up without a type check.
        target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
        target.iv_video_like = Utils.findRequiredViewAsType(source, R.id.iv_video_like, "field 'iv_video_like'", ImageView.class);
        target.iv_video_like_lottie = Utils.findRequiredViewAsType(source, R.id.iv_video_like_lottie, "field 'iv_video_like_lottie'", LottieAnimationView.class);
        target.fxNum = Utils.findRequiredViewAsType(source, R.id.tv_fx_num, "field 'fxNum'", XNFontTextView.class);
        target.layLike = Utils.findRequiredViewAsType(source, R.id.layLike, "field 'layLike'", FrameLayout.class);
        target.shareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
        target.rootViewFl = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootViewFl'", LinearLayout.class);
        target.likeLl = Utils.findRequiredViewAsType(source, R.id.like_ll, "field 'likeLl'", LinearLayout.class);
        target.ivSeeNum = Utils.findRequiredViewAsType(source, R.id.iv_see_num, "field 'ivSeeNum'", ImageView.class);
        target.ivFx = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'ivFx'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherVideoPlayHolder target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the null check above rejects any later call to unbind.
        this.target = null;

        target.qsVideoView = null;
        target.infoStreamRoot = null;
        target.tv_title = null;
        target.tv_see_count = null;
        target.tv_like_count = null;
        target.view_cover = null;
        target.iv_video_like = null;
        target.iv_video_like_lottie = null;
        target.fxNum = null;
        target.layLike = null;
        target.shareLl = null;
        target.rootViewFl = null;
        target.likeLl = null;
        target.ivSeeNum = null;
        target.ivFx = null;
    }
}
