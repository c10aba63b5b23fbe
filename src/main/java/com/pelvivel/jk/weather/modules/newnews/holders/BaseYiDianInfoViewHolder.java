package com.pelvivel.jk.weather.modules.newnews.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.pelvivel.jk.weather.modules.newnews.bean.InfoItemBean;
import com.pelvivel.jk.weather.utils.NavUtil;

import java.util.List;

/**
 * Base of the rows of the Yidian news list: filling the title, source and action label, showing
 * the ad marks of ad items, sizing pictures, and opening an item when it is tapped (an ad's deep
 * link first, else its page).
 */
public abstract class BaseYiDianInfoViewHolder extends RecyclerView.ViewHolder {
    public static final String CTYPE_AD = "advertisement";

    public OnAdCloseListener adCloseListener;

    public BaseYiDianInfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setAdCloseListener(OnAdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }

    public static boolean isAd(InfoItemBean bean) {
        return bean != null && CTYPE_AD.equals(bean.getCtype());
    }

    /**
     * Title and source; the action label of an ad ("立即下载" for an app, else "查看详情"). type is
     * the ad template the row shows.
     */
    public void setViewData(InfoItemBean bean, TextView title, TextView creative, TextView source, String type) {
        if (bean == null) {
            return;
        }
        if (title != null) {
            title.setText(bean.getTitle());
        }
        if (source != null) {
            source.setText(bean.getSource());
        }
        if (creative != null) {
            creative.setText("app".equals(bean.getDtype()) ? "立即下载" : "查看详情");
        }
    }

    /**
     * Ads show the "广告" mark, the action label, the view count and the close button; articles
     * show none of them.
     */
    public void setAdLayoutShow(InfoItemBean bean, TextView adIdentity, TextView creative, TextView seeCount, ImageView close) {
        boolean ad = isAd(bean);
        if (adIdentity != null) {
            adIdentity.setVisibility(ad ? View.VISIBLE : View.GONE);
            adIdentity.setText("广告");
        }
        if (creative != null) {
            creative.setVisibility(ad ? View.VISIBLE : View.GONE);
        }
        if (seeCount != null) {
            seeCount.setVisibility(ad && bean.getSee_nums() > 0 ? View.VISIBLE : View.GONE);
            seeCount.setText(bean.getSee_nums() + "人浏览");
        }
        if (close != null) {
            close.setVisibility(ad ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Picture as wide as the screen less the margin, 178:316 high.
     */
    public void setOneImageLayoutParams178ForNormal(View view, Context context, int margin) {
        int width = context.getResources().getDisplayMetrics().widthPixels - margin;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = width * 178 / 316;
            view.setLayoutParams(params);
        }
    }

    /**
     * The first three pictures of the item, one in each view; a view without a picture keeps what
     * it shows.
     */
    public void setThreePicData(InfoItemBean bean, ImageView one, ImageView two, ImageView three) {
        List<String> urls = bean == null ? null : bean.getImage_urls();
        ImageView[] views = {one, two, three};
        for (int i = 0; urls != null && i < views.length && i < urls.size(); i++) {
            if (views[i] != null) {
                Glide.with(views[i].getContext()).load(urls.get(i)).into(views[i]);
            }
        }
    }

    public void itemClickAction(InfoItemBean bean, View view) {
        itemClickActionTwo(bean, view, false);
    }

    /**
     * Opens the item: an ad's deep link when an app can take it, else the item's page.
     */
    public void itemClickActionTwo(InfoItemBean bean, View view, boolean isVideo) {
        if (bean == null) {
            return;
        }
        Context context = view.getContext();
        if (!TextUtils.isEmpty(bean.getDeepLinkUrl())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDeepLinkUrl()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } catch (Exception ignored) {
                // no app for the deep link: open the page below
            }
        }
        if (!TextUtils.isEmpty(bean.getUrl())) {
            NavUtil.gotoWebpageActivity(context, bean.getTitle(), bean.getUrl());
        }
    }

    /**
     * The action label of an ad: its action url, else the same as a tap on the row.
     */
    public void creativeViewClickAction(InfoItemBean bean, TextView creative) {
        if (bean != null && !TextUtils.isEmpty(bean.getActionUrl())) {
            NavUtil.gotoWebpageActivity(creative.getContext(), bean.getTitle(), bean.getActionUrl());
        } else {
            itemClickAction(bean, creative);
        }
    }

    public interface OnAdCloseListener {
        void onAdClose(int position);
    }
}
