/*
 * Binds one video item from the info stream into a list row: title, source, update time, a rounded
 * cover image sized to the screen width, and a mm:ss duration label. The adapter creates the
 * holder, the constructor fills the annotated view fields, and setData runs on each bind. A row
 * tap records a statistics click event and then passes the item to the base class click handling.
 * The delete icon passes Yidian items and their bound position back to the adapter.
 */
package com.pelvivel.jk.weather.modules.newnews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.adapter.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.statistics.NPStatisticHelper;

import unnamed.ClickIdUtils;
import unnamed.DensityUtils;
import unnamed.TimeUtils;

public class YdVideoHolder extends BaseYiDianInfoViewHolder {

    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;


    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    /**
     * Adapter that owns the list; the delete icon calls back into it with the item and its
     * position.
     */
    public YdInfoStreamAdapter adapter;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    /**
     * Rebuilt on every setData call as a center crop followed by 5dp rounded corners; one drawable
     * serves as placeholder, fallback and error image.
     */
    public RequestOptions requestOptions;
    public static final String TAG = "dkk";

    public YdVideoHolder(Context context, @NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        // Must run before setData, because setData dereferences the view fields this fills.
        ThirdViewUtil.bindTarget(this, itemView);
        this.adapter = adapter;
    }

    public void setData(InfoItemBean itemBean,int pos,boolean isLastPos) {
        if (itemBean == null) {
            return;
        }
        requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(itemView.getContext(), 5.0f)))
                .placeholder(R.drawable.common_img_default_corner_5)
                .fallback(R.drawable.common_img_default_corner_5)
                .error(R.drawable.common_img_default_corner_5);

        videoTitle.setText(itemBean.getTitle());
        videoAuthor.setText(itemBean.getSource());
        tvGtime.setText(TimeUtils.formatTime(itemBean.getUpdate_time()));

        // Width becomes screen width minus 20dp; setOneImageLayoutParams178 derives the height
        // from it.
        setOneImageLayoutParams178(videoImage,DensityUtils.dp2px(itemView.getContext(),20.0f));
        String imageUrl = itemBean.getImage_url();
        // With a null or empty URL a null load is started, so the image view shows the fallback
        // drawable.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // 一点资讯图片资源处理
            if (imageUrl.contains("896x504")) {
                // Swaps the size token in the URL for one half as large in each dimension, so a
                // smaller image is requested.
                imageUrl = imageUrl.replace("896x504", "448x252");
            }
            Glide.with(itemView.getContext()).load(imageUrl).apply(requestOptions).into(videoImage);
        } else {
            Glide.with(itemView.getContext()).load((String) null).apply(requestOptions).into(videoImage);
        }

        // Splits whole seconds into minutes and seconds and pads each to two digits: 125 gives sec
        // 5 and min 2, shown as "02:05". Only values under 10 are padded, so 6000 shows as
        // "100:00".
        int sec = itemBean.getDuration() % 60;
        int min = (itemBean.getDuration() -sec )/60;
        String minStr = "";
        String secStr = "";
        if(min < 10){
            minStr = "0";
        }
        minStr = minStr + min;
        if(sec < 10){
            secStr = "0";
        }
        secStr = secStr + sec;

        tvTimes.setText(minStr+":"+secStr);

        InfoItemBean finalBean = itemBean;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap gets a fresh click id, which is reported with the current page id
                // before the click is handled.
                String clickId = ClickIdUtils.generateClickId();
                NPStatisticHelper.infoClick(PageIdInstance.getInstance().getPageId(), "资讯内容", clickId);
                itemClickActionTwo(finalBean,v,true);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored for non-Yidian items. pos is the value passed to this bind and
                // is not re-read at tap time.
                if(itemBean.isYidianInfo()){
                    adapter.requestYdInfo(itemBean, pos);
                }
            }
        });

    }

    /**
     * Sets width to screen width minus margin and height to a 386:680 ratio of it, using integer
     * division. With a 1080px screen and a 60px margin, width is 1020 and height is 1020*386/680 =
     * 579. The cast requires the view's layout params to be MarginLayoutParams.
     */
    public void setOneImageLayoutParams178(View view,int margin) {
        if (view == null) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = (int) (DeviceUtils.getScreenWidth(view.getContext()) - margin);
        lp.height = lp.width * 386 / 680;
        view.setLayoutParams(lp);
    }

}
