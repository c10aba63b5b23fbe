/*
 * Shows a news item with a single thumbnail. setData writes the topic and source text, reloads the
 * first mini image through Glide and makes the whole row open the item through
 * InfoStreamOnePicClickListener. The row's views come from ThirdViewUtils binding in the
 * constructor, and requestOptions supplies the crop and rounded corners for the image.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.ThirdViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.ListUtils;

public class InfoStreamOnePicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;

    /**
     * Initialized after super(itemView), so itemView's context is available for converting 5 dp to
     * pixels.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5)));

    public InfoStreamOnePicHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }

    public void setData(InfoStreamEntity infoStreamEntity) {
        // A null entity leaves every view and the click listener as they were.
        if(null == infoStreamEntity) {
            return;
        }

        tvTitle.setText(infoStreamEntity.getTopic());
        // tvSourceTime receives only getSource(); no time value is added here.
        tvSourceTime.setText(infoStreamEntity.getSource());
        // Only the first thumbnail is used. A null or empty list, or a null first entry, leaves
        // imgOne empty.
        Glide.with(itemView.getContext()).clear(imgOne);
        if (!ListUtils.isListNullOrEmpty(infoStreamEntity.getMiniImgs())) {
            InfoStreamEntity.ImgEntity imgEntity = infoStreamEntity.getMiniImgs().get(0);
            if (null != imgEntity) {
                new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),4));
                Glide.with(itemView.getContext()).load(imgEntity.getImsSrc())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgOne);
            }
        }
        // A new listener is created on each bind, so a recycled row opens the entity it now shows.
        llItem.setOnClickListener(new InfoStreamOnePicClickListener(this,infoStreamEntity));
    }
}
