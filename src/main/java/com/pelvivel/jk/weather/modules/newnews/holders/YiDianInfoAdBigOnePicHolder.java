/*
 * Binds an info-stream ad shown with one large image, a title, a source, an update time and ad
 * labels. The constructor sets the image options and image size once. setData then loads the image
 * with a crossfade and a low-resolution thumbnail, and hands text and ad-label display to the base
 * class. Row taps go to the base item click handler and creative-text taps go to its own handler.
 * The close icon reports the bound position to the base class close listener.
 */
package com.pelvivel.jk.weather.modules.newnews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.adapter.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.jess.arms.utils.ThirdViewUtil;

import unnamed.DensityUtils;
import unnamed.TimeUtils;

public class YiDianInfoAdBigOnePicHolder extends BaseYiDianInfoViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R.id.tv_ad_identity)
    public TextView tvAdIdentity;
    @BindView(R.id.tv_see_count)
    public TextView tvSeeCount;
    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose;

    /**
     * Updated on each bind. The close listener reads this field at tap time, so it reports the
     * latest bound position.
     */
    public int currentPos;
    public RequestOptions requestOptions;
    public YdInfoStreamAdapter adapter;


    public YiDianInfoAdBigOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        // Built once and reused for every bind: a center crop, then 5dp rounded corners, with no
        // placeholder or error drawable.
        requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(itemView.getContext(), 5.0f)));
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, itemView);
        // Sizing runs once, after binding, because ivBigImg stays null until bindTarget has run.
        setOneImageLayoutParams178ForNormal(ivBigImg,itemView.getContext(),DensityUtils.dip2px(itemView.getContext(), 20.0f));

    }

    /**
     * @param currentPos     当前位置
     */
    public void setData(InfoItemBean itemBean, int currentPos, boolean isLastPosition) {
        this.currentPos = currentPos;
        // The listener is attached before the null-item check, so the close icon works even after
        // an empty bind.
        if (ivAdClose != null) {
            ivAdClose.setOnClickListener(v -> {
                if (adCloseListener != null) {
                    adCloseListener.onAdClose(this.currentPos);
                }
            });
        }
        if (itemBean == null) {
            return;
        }
        String imgUrl = itemBean.getImage_url();
        Glide.with(itemView.getContext()).load(imgUrl)
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions).thumbnail(0.1f).into(ivBigImg);
        if (tvGtime != null) {
            tvGtime.setText(TimeUtils.formatTime(itemBean.getUpdate_time()));
        }
        setViewData(itemBean, tvTitle, tvCreativeContent, tvSource, "3");
        setAdLayoutShow(itemBean, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickAction(itemBean, v);
            }
        });
        // Creative-text taps are routed separately from row taps, so they reach
        // creativeViewClickAction rather than itemClickAction.
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creativeViewClickAction(itemBean,tvCreativeContent );
            }
        });
    }

}
