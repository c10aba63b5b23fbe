/*
 * Finds each bound view of an AdsThreePicHolder, including all three image slots, by id inside a
 * source view and stores it in the holder's matching public field. unbind sets those fields back
 * to null and can succeed only once.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Implements Unbinder so the caller can release the holder's view references later.
 */
public class AdsThreePicHolder_ViewBinding implements Unbinder {


    /**
     * The holder whose fields are filled. It is null after unbind, which marks the bindings as
     * cleared.
     */
    public AdsThreePicHolder target;



    /**
     * Meant for the UI thread. Each lookup throws if the id is missing from source or the found
     * view is of another type, and the error message names the field. Every one of the nine fields
     * must resolve.
     */
    @UiThread
    public AdsThreePicHolder_ViewBinding(AdsThreePicHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
        target.adLogoIv = Utils.findRequiredViewAsType(source, R.id.three_pic_adlogo, "field 'adLogoIv'", ImageView.class);
        target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
        target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    }

    /**
     * Clears target first, so a second call finds it null and throws IllegalStateException instead
     * of nulling the fields again.
     */
    @CallSuper
    @Override
    public void unbind() {
        AdsThreePicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSource = null;
        target.imgOne = null;
        target.imgTwo = null;
        target.imgThree = null;
        target.adLogoIv = null;
        target.rlCreativeLayout = null;
        target.tvCreativeContent = null;
        target.llItem = null;
    }
}
