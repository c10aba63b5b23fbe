/*
 * Binds a plain one-picture news row: title, source, formatted time and one rounded image, plus a
 * delete icon. The row click records a news statistic and opens the article through the web page
 * route. The delete icon hands the entity and its bound position back to the adapter through
 * requestYdInfo.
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

import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.utils.ListUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.HelpUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.statistics.homepage.HomeStatisticEvent;
import com.quatatec.statistics.homepage.HomeStatisticUtils;

import unnamed.CacheUtils;
import unnamed.CenterCrop;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.GuideClickTracker;
import unnamed.ImageRequestOptions;
import unnamed.RadiusTransform;

public class YiDianInfoStreamOnePicHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.img_one)
    public ImageView imgOne;
    @BindView(R2.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R2.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R2.id.tv_gtime)
    public TextView tvGtime;

    public YdInfoStreamAdapter adapter;



    public YiDianInfoStreamOnePicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, itemView);
    }

    /**
     * A null entity returns early, leaving the previous item's views and listeners in place.
     */
    public void setData(final ResultBean infoStreamEntity, int position){
        if(infoStreamEntity == null) {
            return;
        }
        tvTitle.setText(infoStreamEntity.getTitle());
        tvSourceTime.setText(infoStreamEntity.getSource());
        // The date string is parsed with the pattern yyyy-MM-dd HH:mm:ss before DateUtils formats
        // it for display.
        tvGtime.setText(DateUtils.format(DateUtils.parse(infoStreamEntity.getDate(),"yyyy-MM-dd HH:mm:ss")));
        // All four corners are rounded by 3dp; placeholder, fallback and error share one default
        // drawable, so loading, null and failed loads look alike.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(itemView.getContext(),DensityUtils.dp2px(itemView.getContext(), 3.0f));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        ImageRequestOptions options = new ImageRequestOptions()
                .placeholder(R.drawable.img_ad_default_3dp)
                .fallback(R.drawable.img_ad_default_3dp)
                .error(R.drawable.img_ad_default_3dp)
                .transforms(new CenterCrop(),roundedCornersTransform);
        // Prefers the first entry of image_urls and falls back to the single image field when the
        // list is null or empty; a null URL skips loading, leaving imgOne untouched.
        if(!ListUtils.isListNullOrEmpty(infoStreamEntity.getImage_urls())){
            String image = infoStreamEntity.getImage_urls().get(0);
            if(image != null) {
                RadiusTransform rt=new RadiusTransform(DensityUtils.dp2pxRounded(itemView.getContext(),4.0f));
                GlideUtil.loadAdImage(itemView.getContext(),imgOne,image,options);
            }
        }else{
            String image = infoStreamEntity.getImage();
            if(image != null) {
                RadiusTransform rt=new RadiusTransform(DensityUtils.dp2pxRounded(itemView.getContext(),4.0f));
                GlideUtil.loadAdImage(itemView.getContext(),imgOne,image,options);
            }
        }
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that HelpUtil treats as a fast double click are dropped, so a quick double
                // tap opens the page only once.
                if(HelpUtil.isFastDoubleClick()){
                    return;
                }
                // The statistic event id is derived from the tab type cached under
                // INFO_TAB_STATISTIC_TYPE.
                String id = HomeStatisticEvent.getNewsEvent(CacheUtils.getInstance().getString("INFO_TAB_STATISTIC_TYPE", ""));
                //资讯点击
                HomeStatisticUtils.newsClick(id);
                // The web page reads title, URL, style flags and page ids from this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", infoStreamEntity.getTitle());
                bundle.putString("url", infoStreamEntity.getUrl());
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);//设置页面样式
                bundle.putString("fromSourcePageId", infoStreamEntity.getPageid());//设置来自哪个页面ID
                bundle.putString("currentPageId", "ad_landing_page");//设置当前页面ID
                GuideClickTracker.navigate(itemView.getContext(), "/app/WebpageActivity", bundle);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not a freshly looked-up
                // adapter position.
                adapter.requestYdInfo(infoStreamEntity,position);
            }
        });
    }

}
