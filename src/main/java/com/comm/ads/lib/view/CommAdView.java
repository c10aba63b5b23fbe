package com.comm.ads.lib.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.ads.core.commbean.AdInfo;
import com.comm.ads.core.commbean.CommYywBean;

/**
 * 运营位广告 View 的基类：持有广告和它的展示、点击监听，子类给布局、默认图、圆角并绑定素材
 */
public abstract class CommAdView extends FrameLayout {

    public interface AdViewListener {
        void onAdExposed(AdInfo adInfo);

        void onAdClicked(AdInfo adInfo);

        void onAdClose(AdInfo adInfo);
    }

    public AdInfo adInfo;
    public AdViewListener adListener;
    /** 素材图的默认图、出错图和圆角（px） */
    public RequestOptions requestOptions;

    public CommAdView(Context context, AdInfo adInfo) {
        super(context);
        this.adInfo = adInfo;
        requestOptions = new RequestOptions().placeholder(getPlaceholderPic()).error(getErrorPic());
        if (getDefaultCorners() > 0) {
            requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(getDefaultCorners()));
        }
    }

    public abstract int getLayoutId();

    public abstract int getPlaceholderPic();

    public abstract int getErrorPic();

    public abstract int getDefaultCorners();

    public abstract void bind(Object data);

    public abstract void bindClickListeners(CommYywBean data);
}
