/*
 * Finds each bound view of an AdsOnePicHolder by id inside a source view and stores it in the
 * holder's matching public field. unbind sets those fields back to null and can succeed only once.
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
 * Implements Unbinder so the caller can later release the holder's view references.
 */
public class AdsOnePicHolder_ViewBinding implements Unbinder {


    /**
     * The holder whose fields are filled. It is set to null by unbind, which marks the bindings as
     * cleared.
     */
    public AdsOnePicHolder target;



    /**
     * Meant for the UI thread. Each lookup throws if the id is missing from source or the view has
     * another type, and the error message names the field.
     */
    @UiThread
    public AdsOnePicHolder_ViewBinding(AdsOnePicHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.adLogoIv = Utils.findRequiredViewAsType(source, R.id.one_pic_adlogo, "field 'adLogoIv'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
        target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
        target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
    }

    /**
     * Clears target before nulling the fields, so a second call finds it null and throws
     * IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        AdsOnePicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSource = null;
        target.imgOne = null;
        target.adLogoIv = null;
        target.llItem = null;
        target.rlCreativeLayout = null;
        target.tvCreativeContent = null;
    }
}
