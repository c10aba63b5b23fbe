/*
 * Feeds CommYywBean items into a zhpan banner pager. onBind hands each item to a BannerViewHolder.
 * The holder loads the item's first image with a default placeholder and sizes it to the screen
 * width times ratio. It then shows or hides the close button, reports exposure to the
 * BannerListener, and wires close and click handlers. A click notifies the listener and then
 * navigates, by content type, through the CallbackAppService found with ARouter.
 */
package com.comm.ads.lib.view.yyw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.comm.advs.config.CallbackAppService;
import com.comm.ads.core.commbean.CommYywBean;
import com.quatatec.adengine.widget.AdLogoView;
import com.comm.libary.widget.RatioImageView;
import com.pelvivel.jk.weather.fission.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

public class TopBannerAdapter extends BaseBannerAdapter<CommYywBean, BaseViewHolder<CommYywBean>> {
    public BannerListener mBannerListener = null;
    public RequestOptions mOptions;
    /**
     * 0.16 equals 60 / 375, so a 1080-pixel-wide screen gets a height of 172.8, cast to 172.
     */
    public float ratio = 0.16f; //default ratio is 375:60
    public int width;

    public TopBannerAdapter(Context context) {
        super();
        mBannerListener = null;

        // The same default image covers loading, a null model and a failed load.
        mOptions = new RequestOptions()
                .placeholder(R.mipmap.yy_topbanner_def)
                .fallback(R.mipmap.yy_topbanner_def)
                .error(R.mipmap.yy_topbanner_def);

        // The screen width is read once here, and each bound page reuses it.
        width = DensityUtils.getScreenWidth(context);
    }

    @Override
    public BaseViewHolder<CommYywBean> createViewHolder(View view, int viewType) {
        return new BannerViewHolder(view);
    }

    /**
     * 设置监听
     */
    public void setBannerListener(BannerListener bannerListener) {
        mBannerListener = bannerListener;
    }

    @Override
    public void onBind(BaseViewHolder<CommYywBean> holder, CommYywBean data, int position, int pageSize) {
        // createViewHolder returns only BannerViewHolder instances, so holders it builds always
        // pass this check.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            viewHolder.bindData(data, position, pageSize);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ad_yyw_hotm_topbanner_item;
    }

    public interface BannerListener {
        void onItemClick(CommYywBean itemData, int position);

        void onCloseClick(CommYywBean itemData, int position);

        void onItemExposed(CommYywBean itemData, int position);

        void onItemShown(CommYywBean itemData, int position);
    }

    public class BannerViewHolder extends BaseViewHolder<CommYywBean> {

        public RatioImageView ratioImageView;
        public AdLogoView logoView;
        public ImageView closeView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ratioImageView = itemView.findViewById(R.id.yyw_topbanner_riv);
            logoView = itemView.findViewById(R.id.yyw_topbanner_adlogo);
            closeView = itemView.findViewById(R.id.yyw_topbanner_close);
        }

        @Override
        public void bindData(CommYywBean data, final int position, int pageSize) {
            Context context = itemView.getContext();
            if (context == null || data == null) {
                return;
            }

            List<String> imgUrls = data.getImgUrls();

            // With a null or empty URL list the holder is left unchanged and no exposure is sent.
            if (null != imgUrls && !imgUrls.isEmpty()) {
                String url = imgUrls.get(0);
                if (TextUtils.isEmpty(url)) {
                    // An empty first URL cancels any pending Glide load for this recycled view and
                    // shows the default image. Both click listeners are removed, so no earlier
                    // item's handlers fire, and no exposure is sent.
                    Glide.with(context).clear(ratioImageView);
                    ratioImageView.setImageResource(R.mipmap.yy_topbanner_def);
                    ratioImageView.setOnClickListener(null);
                    closeView.setOnClickListener(null);
                    return;
                }

                ImageLoader.load(context, mOptions, ratioImageView, url);

                //调整ImageView大小
                ratioImageView.setHeightRatio(ratio);
                FrameLayout.LayoutParams rivLayoutParams = (FrameLayout.LayoutParams) ratioImageView.getLayoutParams();
                float height = width * ratio;

                //动态设置ImageView高度
                rivLayoutParams.width = width;
                rivLayoutParams.height = (int) height;
                ratioImageView.setLayoutParams(rivLayoutParams);

                //是否显示CloseView
                if (1 == data.getType()) {
                    closeView.setVisibility(View.GONE);
                } else {
                    closeView.setVisibility(View.VISIBLE);
                }

                if (mBannerListener != null) {
                    // Both callbacks fire each time this page is bound, back to back with the same
                    // arguments.
                    mBannerListener.onItemExposed(data, position);
                    mBannerListener.onItemShown(data, position);
                }

                // data and position are captured from this bind, so the handlers are replaced on
                // each rebind.
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBannerListener != null) {
                            mBannerListener.onCloseClick(data, position);
                        }
                    }
                });

                ratioImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mBannerListener != null) {
                            mBannerListener.onItemClick(data, position);
                        }

                        //handler 广告跳转
                        CallbackAppService commService = ARouter.getInstance().navigation(CallbackAppService.class);
                        // Navigation runs after the listener. Type 1 opens the URL, and types 2
                        // and 3 open a dialog titled with the item title. Other types do nothing
                        // more, and no click report is sent here.
                        int contentType = data.getContentType();
                        if (contentType == 1) {
                            if(commService!=null) {
                                commService.openUrl(data.getUrl());
                            }
                        } else if (contentType == 2 || contentType == 3) {
                            if(commService!=null) {
                                commService.showAdDialog(data.getTitle(), data.getUrl(), data.getXmAdPostion());
                            }
                        }
                    }
                });
            }
        }
    }
}
