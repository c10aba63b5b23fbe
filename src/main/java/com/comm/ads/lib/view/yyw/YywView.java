/*
 * Base view for yyw ad slots, built on CommAdView. The constructor looks up the shared image,
 * close and logo children. Subclasses supply the layout and extend bindData, which here only sets
 * the ad logo. bindClickListeners ties the close button to a close callback, and the whole view to
 * a click callback plus navigation. Exposure and click reports go to the CallbackAppService found
 * through ARouter, and are sent only when the adsense type is nonzero.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.advs.config.CallbackAppService;
import com.comm.ads.core.commbean.CommYywBean;
import com.comm.ads.lib.view.CommAdView;
import com.quatatec.adengine.widget.AdLogoView;
import com.pelvivel.jk.weather.fission.R;

import java.util.List;

import unnamed.LogoResolver;
import com.comm.ads.core.commbean.AdInfo;
import unnamed.ImageLoader;

public class YywView extends CommAdView {
    /**
     * Holds the runtime subclass name, so logs read like "YywPureBannerView->bindData()".
     */
    public final String tag = this.getClass().getSimpleName();
    public ImageView imageView;
    public ImageView closeView;
    public AdLogoView logoView;

    public YywView(Context context, AdInfo ad) {
        super(context, ad);
        // findViewById returns null for ids missing from the inflated layout, which is why
        // logoView and closeView are null-checked before use.
        initViews(context);
    }
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getPlaceholderPic() {
        return 0;
    }

    @Override
    public int getErrorPic() {
        return 0;
    }

    @Override
    public int getDefaultCorners() {
        return 12;
    }

    @Override
    public void bind(Object data) {
        CommYywBean commItem = (CommYywBean) data;
        bindData(commItem);

    }
    /**
     * logo
     */
    public void bindData(CommYywBean commItem) {
        if (logoView != null) {
            logoView.setImageResource(LogoResolver.getLogoRes(adInfo, commItem));
        }
    }

    /**
     * init
     */
    private void initViews(Context context) {
        imageView = findViewById(R.id.yyw_image);
        closeView = findViewById(R.id.yyw_close);
        logoView = findViewById(R.id.yyw_logo_view);
    }

    /**
     * 曝光上报
     *
     *
     * @param xmAdsenseType
     * @param url
     * @param materialId
     */
    public void reportExposure(int xmAdsenseType, String url, String materialId){
        if(xmAdsenseType!=0){
            CallbackAppService commService = ARouter.getInstance().navigation(CallbackAppService.class);
            if(commService!=null) {
                // Log type 1 marks an exposure. reportClick sends 2 for the same url and material
                // id.
                commService.reportLog(1,url,materialId);
            }
        }
    }

    /**
     * 加载图片
     */
    public void loadImage(ImageView view, String url) {
        // When ImageLoader rejects the context, the request is dropped and the view keeps its
        // current image.
        if (!ImageLoader.isContextValid(getContext())) {
            return;
        }

        ImageLoader.load(getContext(), requestOptions, view, url);
    }


    /**
     * 关闭和点击事件
     */
    @Override
    public void bindClickListeners(final CommYywBean yywData) {
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        if (adInfo != null) {
                            // Action type 2 is written before onAdClose, so the listener receives
                            // it on the same AdInfo.
                            adInfo.setActionType(2);
                        }
                        adListener.onAdClose(adInfo);
                    }
                }
            });
        }
        setOnClickListener(v -> {
            if (yywData == null) {
                return;
            }
            // Content type 1 maps to action type 1 and every other value to 0. The listener is
            // called first, then the click is reported, then navigation runs.
            int contentType = yywData.getContentType();
            if(contentType==1){
                adInfo.setActionType(1);
            }else {
                adInfo.setActionType(0);
            }
            if (adListener != null) {
                adListener.onAdClicked(adInfo);
            }
            reportClick(yywData.getXmAdsenseType(), yywData.getUrl(), yywData.getXmPlaceMaterialid() + "");

            CallbackAppService commService = ARouter.getInstance().navigation(CallbackAppService.class);
            if (commService != null) {
                // Type 1 opens the URL, and types 2 and 3 open a dialog titled with the CMS name.
                // Any other type only reports the click.
                if (contentType == 1) {
                    commService.openUrl(yywData.getUrl());
                } else if (contentType == 2 || contentType == 3) {
                    commService.showAdDialog(yywData.getCmsName(), yywData.getUrl(),yywData.getXmAdPostion());
                }
            }
        });
    }


    /**
     * 点击上报
     *
     *
     * @param xmAdsenseType
     * @param url
     * @param materialId
     */
    public void reportClick(int xmAdsenseType, String url, String materialId){
        if(xmAdsenseType!=0){
            CallbackAppService commService = ARouter.getInstance().navigation(CallbackAppService.class);
            if(commService!=null) {
                commService.reportLog(2,url,materialId);
            }
        }
    }


    /**
     * 列表
     */
    public void bindList(List<CommYywBean> list) {
    }

}
