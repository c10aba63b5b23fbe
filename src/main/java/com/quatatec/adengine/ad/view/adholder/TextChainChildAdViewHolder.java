/*
 * Binds a text-chain ad item to views already inflated under a given root. The constructor looks
 * up the container, content row, icon, logo and title, records the click targets and prepares the
 * Glide options, and the two bindData methods then fill those views. The two-argument bindData
 * loads the icon with a transform chosen by the ad's position and style. It then hands the text to
 * the one-argument bindData, which uses the same position and style values to pick text size,
 * colour, length limit and layout widths, and finally shows or hides the source logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class TextChainChildAdViewHolder extends BaseAdViewHolder {
    public Context mContext;
    //点击区域
    public List<View> clickViewList = new ArrayList<>();

    //创意组件列表（响应点击手势的控件）
    public List<View> creativeViewList = new ArrayList<>();
    /**
     * Rounded-corner transform with its radius taken from the dp_10 dimension and applied to all
     * four corners; it is used only for the centre-cropped icon case in the two-argument bindData.
     */
    public RoundedCornersTransform cornersTransform;
    /**
     * Shared Glide options that use the default ad image as placeholder, fallback and error
     * drawable; the two-argument bindData adds a transform to this object before it loads the
     * icon.
     */
    public RequestOptions requestOptions;
    public LinearLayout adContentLayout;
    public ImageView ivAdIcon;
    public TextView tvTitle;
    public AdInfo mAdInfo;
    public FrameLayout nacAdContainer;
    public RatioImageView ratioAdLogoView;

    public TextChainChildAdViewHolder(Context context, View rootView, AdInfo adInfo) {
        super(context, adInfo);
        mContext = context;
        mAdInfo = adInfo;
        nacAdContainer = rootView.findViewById(R.id.nac_ad_container);
        adContentLayout = rootView.findViewById(R.id.ll_ad_content_layout);
        ivAdIcon = rootView.findViewById(R.id.iv_ad_icon);
        ratioAdLogoView = rootView.findViewById(R.id.ril_ad_logo);
        tvTitle = rootView.findViewById(R.id.tv_title);
        // Only the container is null-checked; the content row, icon and title are added exactly as
        // findViewById returned them, and rootView is always added last.
        if(nacAdContainer != null){
            clickViewList.add(nacAdContainer);
        }
        clickViewList.add(adContentLayout);
        clickViewList.add(ivAdIcon);
        clickViewList.add(tvTitle);
        clickViewList.add(rootView);
        // adContentLayout must exist here because setGravity is called without a check. At that
        // one position the row is centred; otherwise it is aligned to the end and centred
        // vertically. bindData can later override this for the icon_text_chain2 style.
        if (TextUtils.equals(adInfo.getPosition(), "zhixin_home_txtlink380")) {
            adContentLayout.setGravity(Gravity.CENTER);
        } else {
            adContentLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
        cornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.dp_10));
        cornersTransform.setNeedCorner(true, true, true, true);
        requestOptions = new RequestOptions().placeholder(R.drawable.img_ad_default)
                .fallback(R.drawable.img_ad_default).error(R.drawable.img_ad_default);
    }
    /**
     * getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX or the size would
     * be scaled a second time.
     */
    private void setTextSize(TextView tvTitle, boolean isSingleLine){
        if(tvTitle == null){
            return;
        }

        if(isSingleLine){
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
        }else{
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
        }
    }


    public void bindData(String title){
        // The title is shown only when it is non-empty and both the view and the ad info exist;
        // otherwise the title view keeps its old state, but the logo step below still runs.
        if (!TextUtils.isEmpty(title) && tvTitle != null && mAdInfo != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            // For icon_text_chain2 the position decides the look. At that one position the title
            // gets the single-line size, is cut to 10 characters and turns white. Elsewhere it is
            // grey, uses the normal size and is cut to 6 characters, and the container and row are
            // stretched to full width with end gravity. Any other style only gets the single-line
            // size and keeps the full text set above.
            if(TextUtils.equals(mAdInfo.getAdStyle(), "icon_text_chain2")){
                if (TextUtils.equals(mAdInfo.getPosition(), "zhixin_home_txtlink380")) {
                    setTextSize(tvTitle, true);
                    setText(tvTitle, title,10);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    // Any exception here is only printed. The color set before it stays applied.
                    // A layout without nacAdContainer skips only that container's width.
                    try{
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        setTextSize(tvTitle, false);
                        setText(tvTitle, title, 6);
                        if (nacAdContainer != null) {
                            ViewGroup.LayoutParams nacAdContainerLayoutParams = nacAdContainer.getLayoutParams();
                            nacAdContainerLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            nacAdContainer.setLayoutParams(nacAdContainerLayoutParams);
                        }

                        // adContentLayout and its layout params must be non-null; a null here is
                        // caught below and leaves the row at its old width and gravity.
                        ViewGroup.LayoutParams adContentLayoutLayoutParams = adContentLayout.getLayoutParams();
                        adContentLayoutLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        adContentLayout.setLayoutParams(adContentLayoutLayoutParams);
                        adContentLayout.setGravity(Gravity.END);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }else{
                setTextSize(tvTitle, true);
            }

        }
        // This runs whenever the logo view exists, even if the title was skipped. When
        // AdLogoHelper returns the transparent resource, the view is removed from layout instead
        // of drawing an empty image.
        if(ratioAdLogoView !=null){
            int logoResourceId = AdLogoHelper.getLogoResourceId(mAdInfo);
            if(R.mipmap.transparent == logoResourceId){
                ratioAdLogoView.setVisibility(View.GONE);
            }else{
                ratioAdLogoView.setVisibility(View.VISIBLE);
                ratioAdLogoView.setImageResource(logoResourceId);
            }
        }

    }

    public FrameLayout getAdContainer(){
        return nacAdContainer;
    }

    /**
     * 定义可点击区域
     * @return 可点击区域
     */
    public List<View> getClickViewList() {
        // Returns the holder's own list instance, so changes made by the caller also show up in
        // this holder.
        return clickViewList;
    }

    /**
     * 创意组件列表（响应点击手势的控件）
     * @return 创意组件列表
     */
    public List<View> getCreativeViewList() {
        return creativeViewList;
    }

    public RequestOptions getRequestOptions(){
        return requestOptions;
    }
    /**
     * 文字超长显示省略号
     *
     * @param numView   view
     * @param number    显示的字符长度
     * @param textIndex textView 显示的字符
     */
    public void setText(TextView numView, CharSequence textIndex, int number) {
        // Empty text or a non-positive limit skips truncation. Otherwise, text longer than the
        // limit keeps its first number characters plus an ellipsis: with number 6, "abcdefgh"
        // becomes "abcdef...", while "abcdef" is shown unchanged.
        if (TextUtils.isEmpty(textIndex) || number <= 0) {
            numView.setText(textIndex);
            return;
        }
        textIndex = textIndex.length() > number ? textIndex.subSequence(0, number) + "..." : textIndex;
        numView.setText(textIndex);
    }

    public void bindData(String adImgUrl, String describe) {
        // The icon loads only when the icon view and context exist, but the text is always bound
        // afterwards through the one-argument bindData, so the title and logo are set even without
        // an icon.
        if(ivAdIcon != null && mContext != null){
            ivAdIcon.setVisibility(View.VISIBLE);
            // Both that position and the icon_text_chain style are needed for a centre crop with
            // rounded corners; every other combination gets a circular crop.
            if ("zhixin_home_txtlink380".equals(mAdInfo.getPosition())
                    && "icon_text_chain".equals(mAdInfo.getAdStyle())) {
                requestOptions.transform(new CenterCrop(), cornersTransform);
            }else{
                requestOptions.transform(new CircleCrop());
            }

            GlideUtil.loadAdImage(mContext.getApplicationContext(), ivAdIcon, adImgUrl, requestOptions);
        }

        bindData(describe);

    }

}
