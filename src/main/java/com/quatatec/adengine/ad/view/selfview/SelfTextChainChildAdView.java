/*
 * One entry in a text-chain flipper. parseAd runs the base parse, picks a layout by ad style and
 * position, inflates it into this view and wraps it in a view holder, then binds the bean's data
 * if a bean is present. bindChildData passes the holder one image and one line of text, preferring
 * the description over the title, and needs the holder that parseAd creates.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.TextChainChildAdViewHolder;
import com.quatatec.adengine.bean.ConfigSelfBean;

import java.util.List;

public class SelfTextChainChildAdView extends BaseSelfAdView {

  public static final String TAG = "SelfTextChainChildView";
  public TextChainChildAdViewHolder textChainChildAdViewHolder;

  public SelfTextChainChildAdView(Context context) {
    super(context);
  }

  public void bindChildData(String img, String title, String desc) {
    Log.d(TAG, "SelfTextChainChildView->bindData()->imgUrl:" + img);
    String content = title;
    if (!TextUtils.isEmpty(desc)) {
      content = desc;
    }
    textChainChildAdViewHolder.bindData(img, content);
  }

  @Override
  public boolean parseAd(AdInfo adInfo) {
    super.parseAd(adInfo);
    int adLayoutId;
    Log.e("dongAd", "文字链样式22："+adInfo.getAdStyle());
    // Any style other than icon_text_chain gets the short layout. icon_text_chain gets the high
    // layout for zhixin_home_txtlink380 and the regular one elsewhere.
    if(!"icon_text_chain".equals(adInfo.getAdStyle())){
       Log.e("dongAd", "文字链样式：短");
       adLayoutId = R.layout.ad_ylh_text_chain_child_layout_short;
    }else{
       Log.e("dongAd", "文字链样式：长");
       if (TextUtils.equals(adInfo.getPosition(),"zhixin_home_txtlink380")){
           adLayoutId = R.layout.ad_ylh_text_chain_child_layout_high;
       }else {
           adLayoutId = R.layout.ad_ylh_text_chain_child_layout;
        }

    }
    // Inflating with this as the root attaches the layout and returns this view itself, which the
    // holder then wraps.
    View childRootView = LayoutInflater.from(getContext()).inflate(adLayoutId, this);
    textChainChildAdViewHolder = new TextChainChildAdViewHolder(getContext(),
        childRootView, mAdInfo);
    ConfigSelfBean configBean = mConfigBean;
    if (configBean == null) {
      // Without a bean nothing is bound, but the parse still reports success.
      return true;
    }
    List<String> imgUrls = configBean.getImgUrls();
    String img = "";
    // Keeps the last non-empty URL, or an empty string when there is none.
    for (String url : imgUrls) {
      if (TextUtils.isEmpty(url)) {
        continue;
      }
      img = url;
    }
    bindChildData(img, configBean.getTitle(), configBean.getContentDesc());
    return true;
  }

  @Override
  public void bindData(List<String> imgs, String title, String subtitle, String icon, int interactionType) {
    Log.d(TAG, "SelfTextChainChildView->bindData()->imgs.size:" + imgs.size());
  }
}
