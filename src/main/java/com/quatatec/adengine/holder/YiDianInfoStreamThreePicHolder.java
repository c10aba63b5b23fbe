/*
 * Binds one news result into a three-image row of a RecyclerView feed. The constructor binds the
 * annotated views and builds three image option sets. setData then fills the title, source, time
 * and images, attaches the click handlers and resizes the images. Each image slot gets its own
 * option set: the left and right images have rounded-corner transforms, and the middle one is only
 * center-cropped. A row click opens a web page route with a Bundle built from the item, and the
 * delete icon hands the item and its position back to the owning YdInfoStreamAdapter.
 */
package com.quatatec.adengine.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvivel.webpage.entity.WebPageEntity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.utils.ListUtils;
import com.quatatec.adengine.utils.HelpUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.statistics.homepage.HomeStatisticEvent;
import com.quatatec.statistics.homepage.HomeStatisticUtils;

import java.util.Date;

import unnamed.CenterCrop;
import unnamed.DateUtils;
import unnamed.GuideClickTracker;
import unnamed.GlideRequestManager;
import unnamed.DensityUtils;
import unnamed.DrawableTransitionOptions;
import unnamed.ImageRequestOptions;
import unnamed.CacheUtils;

public  class  YiDianInfoStreamThreePicHolder extends RecyclerView.ViewHolder{

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.ll_item)
    public LinearLayout llItem;
    @BindView(R2.id.img_one)
    public ImageView imgOne;
    @BindView(R2.id.img_two)
    public ImageView imgTwo;
    @BindView(R2.id.img_three)
    public ImageView imgThree;
    @BindView(R2.id.ivDelete)
    public ImageView ivDelete;
    @BindView(R2.id.tvSourceTime)
    public TextView tvSourceTime;
    @BindView(R2.id.tvGtime)
    public TextView tvGtime;
    /**
     * Owning adapter; the delete listener calls back into it with the bound item.
     */
    public YdInfoStreamAdapter adapter;
    /**
     * The option sets are built once per holder in the constructor and reused on every bind, so no
     * image load rebuilds its transforms.
     */
    public ImageRequestOptions requestOptionsCornerLeft;
    public  ImageRequestOptions requestOptionsCornerRight;
    public  ImageRequestOptions requestOptions;

    public YiDianInfoStreamThreePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // Fills the @BindView fields from itemView; it must run before any of those fields are
        // read.
        ThirdViewUtil.bindTarget(this, itemView);


        // The corner radius is 3dp converted to pixels for this context. The left and right
        // transforms pass complementary setNeedCorner flags (true,false,true,false versus
        // false,true,false,true), so each rounds a different set of corners.
        RoundedCornersTransform roundedCornersTransformLeft = new RoundedCornersTransform(itemView.getContext(), DensityUtils.dpToPx(itemView.getContext(),3));
        roundedCornersTransformLeft.setNeedCorner(true,false,true,false);
        // Placeholder, fallback and error share one drawable, so the slot looks the same while
        // loading, for a null source and after a failure. CenterCrop is listed before the corner
        // transform, so the corners are cut from the cropped image.
        requestOptionsCornerLeft = new ImageRequestOptions()
                .placeholder(R.drawable.rect_solid_white_border_left_corner_3)
                .fallback(R.drawable.rect_solid_white_border_left_corner_3)
                .error(R.drawable.rect_solid_white_border_left_corner_3)
                .transform(new CenterCrop(), roundedCornersTransformLeft);

        RoundedCornersTransform roundedCornersTransformRight = new RoundedCornersTransform(itemView.getContext(), DensityUtils.dpToPx(itemView.getContext(),3));
        roundedCornersTransformRight.setNeedCorner(false,true,false,true);
        requestOptionsCornerRight = new ImageRequestOptions()
                .placeholder(R.drawable.rect_solid_white_border_right_corner_3)
                .fallback(R.drawable.rect_solid_white_border_right_corner_3)
                .error(R.drawable.rect_solid_white_border_right_corner_3)
                .transform(new CenterCrop(), roundedCornersTransformRight);

        // The middle image gets a background drawable without corners and a crop only.
        requestOptions = new ImageRequestOptions()
                .placeholder(R.drawable.img_ad_bg_no_corner)
                .fallback(R.drawable.img_ad_bg_no_corner)
                .error(R.drawable.img_ad_bg_no_corner)
                .transform(new CenterCrop());
    }

    /**
     * Null input returns before any view is touched, leaving the row's previous content and
     * listeners in place.
     */
    public void setData(ResultBean infoStreamEntity, int position) {
        if (infoStreamEntity == null) {
            return;
        }

        tvTitle.setText(infoStreamEntity.getTitle());
        tvSourceTime.setText(infoStreamEntity.getSource());
        // Indexes 0, 1 and 2 are read in turn, so a non-empty list is expected to hold at least
        // three URLs.
        if(!ListUtils.isListNullOrEmpty(infoStreamEntity.getImage_urls())){

            if (true) {
                String url = infoStreamEntity.getImage_urls().get(0);
                String date = infoStreamEntity.getDate();
                // The date string is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted
                // by DateUtils.format. Because this sits inside the image branch, tvGtime is only
                // updated when image URLs are present.
                Date parseDate = DateUtils.parse(date, "yyyy-MM-dd HH:mm:ss");
                String formatDate = DateUtils.format(parseDate);
                tvGtime.setText(formatDate);
                // A null URL skips the load, so this image view keeps whatever drawable it already
                // showed.
                if(url != null){
                    GlideRequestManager.with(itemView.getContext())
                            .load(url)
                            .transition(new DrawableTransitionOptions().withCrossFade())
                            .apply(requestOptionsCornerLeft)
                            .into(imgOne);
                }
            }
            if (true) {
                String url = infoStreamEntity.getImage_urls().get(1);
                if(url != null){
                    GlideRequestManager.with(itemView.getContext())
                            .load(url)
                            .transition(new DrawableTransitionOptions().withCrossFade())
                            .apply(requestOptions)
                            .into(imgTwo);
                }
            }
            if (true) {
                String url = infoStreamEntity.getImage_urls().get(2);
                if(url != null){
                    GlideRequestManager.with(itemView.getContext())
                            .load(url)
                            .transition(new DrawableTransitionOptions().withCrossFade())
                            .apply(requestOptionsCornerRight)
                            .into(imgThree);
                }
            }


        }

        // Listeners are reassigned on every bind, so a recycled row captures its current item
        // rather than an earlier one.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat clicks are dropped before either the statistic or the navigation
                // happens.
                if (HelpUtil.isFastDoubleClick()){
                    return;
                }
                // The statistic event type comes from the cached INFO_TAB_STATISTIC_TYPE value,
                // with an empty string as the default.
                HomeStatisticUtils.newsClick(
                        HomeStatisticEvent.getNewsEvent(CacheUtils.getInstance().getString("INFO_TAB_STATISTIC_TYPE","")));
                WebPageEntity webPageEntity = new WebPageEntity();
                webPageEntity.url = infoStreamEntity.getUrl();
                webPageEntity.title = infoStreamEntity.getTitle();
                webPageEntity.isDarkFont = false;
                webPageEntity.isBlueStyle = true;
                // The page route receives the title, the url and the two style flags through this
                // Bundle; currentPageId is always ad_landing_page.
                Bundle bundle = new Bundle();
                bundle.putString("title", infoStreamEntity.getTitle());
                bundle.putString("url", infoStreamEntity.getUrl());
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);
                bundle.putString("currentPageId", "ad_landing_page");
                GuideClickTracker.openPage(itemView.getContext(),"/app/WebpageActivity",bundle);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was last bound.
                adapter.requestYdInfo(infoStreamEntity,position);
            }
        });

        // All three image sizes are recomputed on each bind.
        setImageLayoutParams(imgOne);
        setImageLayoutParams(imgThree);
        setImageLayoutParams(imgTwo);


    }

    public  void setImageLayoutParams(View view){
        // The cast requires each image's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        // For example, on a 1080px-wide screen where 22dp converts to 66px, the width is (1080 -
        // 66) / 3 = 338, and the height is 338 / 1.56 = 216.66, truncated to 216.
        linearParams.width =(int)((DeviceUtils.getScreenWidth(itemView.getContext())-DeviceUtils.dpToPixel(itemView.getContext(),22))/3.0F);// 三张图平分屏幕宽度（除去22dp边距）
        linearParams.height = (int) (linearParams.width /1.56);// 宽高比1.56
        view.setLayoutParams(linearParams);
    }

}
