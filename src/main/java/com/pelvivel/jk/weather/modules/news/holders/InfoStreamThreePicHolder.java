/*
 * Shows a news item with up to three thumbnails. setData writes the topic and source, then loads
 * the first three mini images into imgOne, imgTwo and imgThree through Glide with shared
 * crop-and-round options, and sets a row click listener. Slots are filled by position, and a slot
 * is loaded only when its index exists and its entry is non-null.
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

public class InfoStreamThreePicHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;

    /**
     * Built after super(itemView), so the 5 dp corner radius can use itemView's context; all three
     * images share these options.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(),5)));

    public InfoStreamThreePicHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtils.bindTarget(this, itemView);
    }


    public void setData(InfoStreamEntity infoStreamEntity) {
        if(null == infoStreamEntity) {
            return;
        }

        tvTitle.setText(infoStreamEntity.getTopic());
        tvSourceTime.setText(infoStreamEntity.getSource());

        // No image view is cleared before loading, so an image view whose slot is skipped keeps
        // its current drawable.
        if (!ListUtils.isListNullOrEmpty(infoStreamEntity.getMiniImgs())) {
            InfoStreamEntity.ImgEntity imgEntity = infoStreamEntity.getMiniImgs().get(0);
            if (null != imgEntity) {
                Glide.with(itemView.getContext()).load(imgEntity.getImsSrc())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgOne);
            }

            // The size checks guard the get calls. With two mini images, size > 1 loads imgTwo,
            // while size > 2 is false and imgThree is left alone.
            imgEntity = infoStreamEntity.getMiniImgs().size() > 1 ? infoStreamEntity.getMiniImgs().get(1) : null;
            if (null != imgEntity) {
                Glide.with(itemView.getContext()).load(imgEntity.getImsSrc())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgTwo);
            }

            imgEntity = infoStreamEntity.getMiniImgs().size() > 2 ? infoStreamEntity.getMiniImgs().get(2) : null;
            if (null != imgEntity) {
                Glide.with(itemView.getContext()).load(imgEntity.getImsSrc())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgThree);
            }
        }
        // The listener is rebuilt on each bind with a non-null entity, even when the image list is
        // empty, so the row opens the entity it now shows.
        llItem.setOnClickListener(new InfoStreamThreePicClickListener(this,infoStreamEntity));
    }
}
