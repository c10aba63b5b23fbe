/*
 * Butterknife-style binder for AdBaiduBigPicViewHolder. The constructor finds each of the six
 * annotated views in the row by id and stores it on the holder, and unbind clears those fields
 * again. The holder's aQuery and requestOptions are left alone.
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

public class AdBaiduBigPicViewHolder_ViewBinding implements Unbinder {
    public AdBaiduBigPicViewHolder target;

    @UiThread
    public AdBaiduBigPicViewHolder_ViewBinding(AdBaiduBigPicViewHolder view, View source) {
        this.target = view;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type.
        view.titleTv = Utils.findRequiredViewAsType(source, R.id.item_baidu_title, "field 'titleTv'", TextView.class);
        view.imageIv = Utils.findRequiredViewAsType(source, R.id.item_baidu_image, "field 'imageIv'", ImageView.class);
        view.sourceName = Utils.findRequiredViewAsType(source, R.id.item_baidu_source_name, "field 'sourceName'", TextView.class);
        view.operateRLyt = Utils.findRequiredViewAsType(source, R.id.item_baidu_operate_rlyt, "field 'operateRLyt'", RelativeLayout.class);
        view.contentTv = Utils.findRequiredViewAsType(source, R.id.item_baidu_operate_content, "field 'contentTv'", TextView.class);
        view.sourceIcon = Utils.findRequiredViewAsType(source, R.id.item_baidu_source_icon, "field 'sourceIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdBaiduBigPicViewHolder target = this.target;
        // A second unbind call finds target already null and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTv = null;
        target.imageIv = null;
        target.sourceName = null;
        target.operateRLyt = null;
        target.contentTv = null;
        target.sourceIcon = null;
    }
}
