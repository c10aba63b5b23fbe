/*
 * Binds VideoHolder's four views out of the item layout and clears them on unbind. The holder's
 * constructor resizes videoRlyt right after binding, so a missing id fails when the holder is
 * created.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class VideoHolder_ViewBinding implements Unbinder {
    public VideoHolder target;

    @UiThread
    public VideoHolder_ViewBinding(VideoHolder target, View source) {
        this.target = target;
        // Throws an IllegalStateException naming the field if the id is absent or the view is not
        // a RelativeLayout.
        target.videoRlyt = Utils.findRequiredViewAsType(source, R.id.info_video_rlyt, "field 'videoRlyt'", RelativeLayout.class);
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.info_video_image, "field 'videoImage'", ImageView.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.info_video_title, "field 'videoTitle'", TextView.class);
        target.videoAuthor = Utils.findRequiredViewAsType(source, R.id.info_video_btom_author, "field 'videoAuthor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoHolder target = this.target;
        // Throws on a second unbind, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.videoRlyt = null;
        target.videoImage = null;
        target.videoTitle = null;
        target.videoAuthor = null;
    }
}
