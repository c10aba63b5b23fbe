/*
 * Shared base for content-ad feed rows. bindData fills the title, source and main image from a
 * ContentData, hands the full image list to a subclass hook, reports exposure on the row root and
 * routes row clicks to the ad. Subclasses decide what appendShowViews does with the extra images.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.helps.YouLiangHuiHelp;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.contentad.ContentData;

import java.util.List;

public abstract class InfoStreamYlhPicHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;

    /**
     * Shared with subclasses. The group placeholder covers loading, a null model and a failed
     * load, and corners are rounded by 5dp converted to pixels.
     */
    public RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(),
            new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0F)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);

    public InfoStreamYlhPicHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void bindData(ContentAdData ad) {
        if (ad == null) {
            return;
        }
        // The cast throws ClassCastException if the ad is any other ContentAdData implementation.
        ContentData data = (ContentData) ad;

        // Title and source are written only when non-empty; otherwise the views keep their
        // previous text.
        if (!TextUtils.isEmpty(data.getTitle())) {
            tvTitle.setText(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getFrom())) {
            tvSourceTime.setText(data.getFrom());
        }

        String imgUrl = YouLiangHuiHelp.getImageUrl(data);
        if (!TextUtils.isEmpty(imgUrl)) {
            // thumbnail(0.1f) first shows a copy decoded at 10% of the target size, then
            // cross-fades to the full image.
            Glide.with(itemView.getContext())
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imgOne);
        } else {
            // An empty URL gets the big default picture, not the group placeholder that
            // requestOptions uses for failed loads.
            imgOne.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }

        // Called after the main image, so subclasses fill only their own views. The list may be
        // null and is passed on unchanged.
        appendShowViews(data.getImages());

        // Exposure is reported on every bind.
        data.onExpouse(llItem);

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    data.onClick(v);
                }
            }
        });
    }

    public abstract void appendShowViews(List<String> images);
}
