/*
 * Three-image content-ad row. The base bindData fills the title, source and first picture, and
 * this class's appendShowViews puts the second and third entries of the ad's image list into
 * imgTwo and imgThree.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.contentad.ContentAdData;

import java.util.List;

public class InfoStreamYlhThreePicHolder extends InfoStreamYlhPicHolder {
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;

    public InfoStreamYlhThreePicHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void appendShowViews(List<String> list) {
        // Index 0 is skipped because imgOne is filled by bindData through the helper. A null list,
        // or a list with one item, touches neither extra view. With two items only imgTwo is set,
        // and imgThree keeps whatever it showed before.
        if (list != null) {
            if (list.size() > 1) {
                String twoUrl = list.get(1);
                if (!TextUtils.isEmpty(twoUrl)) {
                    Glide.with(itemView.getContext())
                            .load(twoUrl)
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgTwo);
                }else {
                    // An empty entry gets the group placeholder set directly, since no load is
                    // requested for it.
                    imgTwo.setImageResource(R.mipmap.img_infostream_ad_default_group_pic);
                }
            }
            if (list.size() > 2) {
                String threeUrl = list.get(2);
                if (!TextUtils.isEmpty(threeUrl)) {
                    Glide.with(itemView.getContext())
                            .load(threeUrl)
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(imgThree);
                }else {
                    imgThree.setImageResource(R.mipmap.img_infostream_ad_default_group_pic);
                }
            }
        }
    }

    public void setData(ContentAdData ad) {
        if (ad == null) {
            return;
        }
        super.bindData(ad);
    }
}
