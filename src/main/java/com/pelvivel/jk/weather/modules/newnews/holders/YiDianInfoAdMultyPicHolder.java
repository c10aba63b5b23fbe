/*
 * Binds an info-stream ad shown with three images, a title, a source and ad labels. setData passes
 * the item to base class helpers for the text, the three images and the ad labels. It then routes
 * row taps to the base item click handler and creative-text taps to their own handler. The close
 * icon reports the bound position to the base class close listener.
 */
package com.pelvivel.jk.weather.modules.newnews.holders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.newnews.adapter.YdInfoStreamAdapter;
import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.jess.arms.utils.ThirdViewUtil;

public class YiDianInfoAdMultyPicHolder extends BaseYiDianInfoViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout ll_info_stream_root;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.tv_ad_identity)
    public TextView tvAdIdentity;
    @BindView(R.id.tv_see_count)
    public TextView tvSeeCount;
    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose;
    /**
     * Written on each bind and read by the close listener at tap time, so the latest position is
     * reported.
     */
    public int currentPos;
    public YdInfoStreamAdapter adapter;

    public YiDianInfoAdMultyPicHolder(@NonNull View itemView, YdInfoStreamAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        // Must run before setData, which dereferences the bound view fields.
        ThirdViewUtil.bindTarget(this, itemView);
    }

    private void installApp(Context context, String pkgName) {
        Intent tent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        context.startActivity(tent);
    }

    public void setData(InfoItemBean itemBean, int currentPos) {
        this.currentPos = currentPos;
        // Attached before the null check, so the close icon still works when the item is null.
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
        setViewData(itemBean, tvTitle, tvCreativeContent, tvSource, "40");
        setThreePicData(itemBean, imgOne, imgTwo, imgThree);
        setAdLayoutShow(itemBean, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);
        ll_info_stream_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickAction(itemBean, v);
            }
        });

        // Creative-text taps go to creativeViewClickAction, not to the row's itemClickAction.
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creativeViewClickAction(itemBean,tvCreativeContent);
            }
        });


    }

}
