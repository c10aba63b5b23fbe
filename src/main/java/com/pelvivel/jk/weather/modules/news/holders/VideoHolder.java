/*
 * Feed row for a content ad shown as a video card. The constructor sizes the cover container to
 * the full screen width at a 16:9 height. setData fills the title, author and cover from a
 * ContentData, reports exposure on the whole row and forwards row clicks to the ad.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.ads.contentad.ContentData;

import java.util.List;

public class VideoHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "dkk";

    @BindView(R.id.info_video_rlyt)
    public RelativeLayout videoRlyt;

    @BindView(R.id.info_video_image)
    public ImageView videoImage;

    @BindView(R.id.info_video_title)
    public TextView videoTitle;

    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;

    /**
     * Field initializers run after super(itemView), so itemView is set here. Corners are 5dp
     * converted to pixels, and no placeholder or error image is configured.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0F)));

    public VideoHolder(Context context, @NonNull View itemView) {
        super(itemView);
        // Must run before the lines below, because videoRlyt is a bound field.
        ThirdViewUtils.bindTarget(this, itemView);

        // 宽度占满屏幕，高度按 16:9
        int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Integer division truncates before the +1: a width of 1080 gives 9720 / 16 = 607, so the
        // height is 608.
        int height = width * 9 / 16 + 1;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, height);
        videoRlyt.setLayoutParams(linearParams);
    }

    /**
     * ad must be a ContentData or the cast throws. Title and author are set even when null or
     * empty, replacing earlier text. Only the first image is used, and with no images the cover is
     * cleared.
     */
    public void setData(ContentAdData ad) {
        if (ad == null) {
            return;
        }

        ContentData data = (ContentData) ad;
        if (data == null) {
            return;
        }

        videoTitle.setText(data.getTitle());
        videoAuthor.setText(data.getFrom());

        List<String> images = data.getImages();
        if (images != null && !images.isEmpty()) {
            String imgUrl = images.get(0);
            // thumbnail(0.1f) shows a preview decoded at 10% size first, then cross-fades to the
            // full cover.
            Glide.with(itemView.getContext())
                    .load(imgUrl)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(videoImage);
        } else {
            // Clearing cancels any pending load into videoImage, so a recycled holder cannot later
            // show the previous item's cover.
            Glide.with(itemView.getContext()).clear(videoImage);
        }

        // Exposure is reported on itemView, the whole row, while the picture holders report on
        // their root LinearLayout.
        data.onExpouse(itemView);

        // The listener is replaced on each bind, so clicks go only to the current ad.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    data.onClick(v);
                }
            }
        });

    }
}
