/*
 * Full-screen, non-cancelable dialog that shows one interstitial ad taken from
 * InteractionAdHelper. onCreate sets the layout and then runs two passes keyed on the source
 * string. The first pass inflates a style-specific LinearLayout. The second wraps that view in a
 * style-specific holder and places it in the ad frame with a close listener. The source picks the
 * SDK ad type and layout family, and the style picks the layout and holder class. A missing ad,
 * unknown style or unknown source ends in dismiss() or close().
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c.p.a.a.k.a.a.CsjInteractionCloseListener;
import c.p.a.a.k.a.a.YlhInteractionCloseListener;
import c.p.a.a.k.a.a.AutoCloseTask;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class InteractionDialog extends Dialog {
    public static final String TAG = "InteractionDialogFragme";
    /**
     * Selects the path in onBindViewAdd: "ylh" or "csj"; any other value, null included, dismisses
     * the dialog.
     */
    public String interactionAdSource = "";//<!-- 插屏广告来源-->

    /**
     * One of stxw_1, stxw_2, swxt_1, swxt_2 or pure_image; it selects both the layout to inflate
     * and the holder class.
     */
    public String interactionAdStyle = "";//<!-- 插屏广告样式-->

    public static final String interactionAdSourceKey = "interactionAdSource";

    public static final String interactionAdStyleKey = "interactionAdStyle";

    public Activity activity;
    public String adId;
    public String currentPage;
    public String adTitle;
    public FrameLayout flAdsLayout;
    public View rlRootLayout;
    /**
     * Set by bindCsjViewShow only for a known style; it stays null otherwise, and then no close
     * listener is attached.
     */
    public CommInteractionCsjHolder commInteractionCsjHolder;
    /**
     * Set by bindYlhViewShow; of the two holder fields, only the one matching the source is used.
     */
    public CommonInteractionYlhHolder commonInteractionYlhHolder;

    /**
     * Stores the ad choice and ids for onCreate and requests a title-less window. requestFeature
     * has to run before setContentView adds content, or Android throws.
     */
    public InteractionDialog( @NonNull Activity activity, String interactionAdSource,
                             String interactionAdStyle, @NonNull String adId, @NonNull String currentPage,
                             @NonNull String adTitle, @StyleRes  int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        this.interactionAdSource = interactionAdSource;
        this.interactionAdStyle = interactionAdStyle;
        this.adId=adId;
        this.currentPage=currentPage;
        this.adTitle = adTitle;
        // 去除标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_interaction);

        // Neither back nor an outside touch closes the dialog, so it goes away only when code
        // calls dismiss() or close().
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView must run first, because the add step in onBindViewAdd needs flAdsLayout and
        // rlRootLayout.
        initView();
        onBindViewAdd();

    }

    /**
     * Posts AutoCloseTask with this dialog through MainApp.postDelay after 5 * 1000L = 5000 ms.
     */
    private void autoTimeClose( ){
        MainApp.postDelay(new AutoCloseTask(this),5 *1000L);
    }

    private void initView(){
        flAdsLayout = (FrameLayout) findViewById(R.id.fl_ads_layout);
        rlRootLayout = findViewById(R.id.rl_root_layout);
    }

    private void onBindViewAdd(){
        // Stays null for an unknown source, a missing ad or an unknown style; the add methods then
        // attach no view.
        LinearLayout adLinearLayout=null;

        // Putting the literal first makes a null source fall to the dismiss branch instead of
        // throwing.
        if ("ylh".equals(interactionAdSource)) {
            adLinearLayout= inflateYlhView();
        } else if ("csj".equals(interactionAdSource)) {
            adLinearLayout= inflateCsjView();
        }  else {
            // 不需要插屏
            dismiss();

        }

        // 根据广告来源创建实体view，并进行绑定数据，展示插屏
        if ("ylh".equals(interactionAdSource)) {
            // Holder creation comes before the add step because addYlhAdToLayout attaches its
            // close listener to the holder built here.
            bindYlhViewShow(adLinearLayout);
            addYlhAdToLayout( adLinearLayout);
        } else if ("csj".equals(interactionAdSource)) {
            // Example: source "csj" with style "swxt_2" inflated interaction_csj_swxt2 above, and
            // here wraps it in an InteractionCsjSwxtHolder.
            bindCsjViewShow(adLinearLayout);
            addCsjAdToLayout( adLinearLayout);
        }  else {
            // 不需要插屏
            dismiss();
        }
    }

    private void bindCsjViewShow(View wrapView) {
        Log.d(TAG, "InteractionDialogFragme->bindCsjViewShow(): ");
        // The ad is fetched again from the helper, so a missing ad closes here as well as in
        // inflateCsjView.
        TTNativeAd ttFeedAd = InteractionAdHelper.getInstance().getHomeTtNativeAd();
        if (ttFeedAd == null) {
            close();
        } else {
            switch (interactionAdStyle) {
                // stxw_1 and stxw_2 get different layouts in inflateCsjView but share
                // InteractionCsjStxwHolder.
                case "stxw_1"://上图下文
                    LogUtils.d(TAG, "InteractionDialogFragme->onSuccess()->CSJ_Desktop_Native->STXW_1");
                    commInteractionCsjHolder = new InteractionCsjStxwHolder(
                            wrapView,activity,ttFeedAd,currentPage,adId,adTitle);
                    break;
                case "stxw_2":// 左图右文
                    commInteractionCsjHolder = new InteractionCsjStxwHolder(
                            wrapView,activity,ttFeedAd,currentPage,adId,adTitle);
                    break;
                // swxt_1 falls through to swxt_2, so both styles use InteractionCsjSwxtHolder.
                case "swxt_1": // 上文下图
                case "swxt_2": // 上文下视频
                    commInteractionCsjHolder = new InteractionCsjSwxtHolder(
                            wrapView,activity,ttFeedAd,currentPage,adId,adTitle);
                    break;
                case "pure_image": // 纯图
                    commInteractionCsjHolder = new InteractionCsjPureImageHolder(
                            wrapView,activity,ttFeedAd,currentPage,adId,adTitle);
                    break;
                // An unknown style leaves commInteractionCsjHolder null without closing;
                // inflateCsjView has already called close() for that style.
                default:
            }
        }

    }

    /**
     * Same dispatch as bindCsjViewShow but for NativeUnifiedADData, except that an unknown style
     * also calls close() here.
     */
    private void bindYlhViewShow(View wrapView) {
        Log.d(TAG, "InteractionDialogFragme->bindYlhViewShow(): ");
        NativeUnifiedADData nativeUnifiedADData = InteractionAdHelper.getInstance().getHomeNativeUnifiedADData();
        if (nativeUnifiedADData == null) {
            close();
        } else {
            switch (interactionAdStyle) {
                case "stxw_1"://上图下文
                    commonInteractionYlhHolder = new InteractionYlhStxwHolder(
                            wrapView,activity,nativeUnifiedADData,currentPage,adId,adTitle);
                    break;
                case "stxw_2":// 左图右文
                    commonInteractionYlhHolder = new InteractionYlhStxwHolder(
                            wrapView,activity,nativeUnifiedADData,currentPage,adId,adTitle);
                    break;
                case "swxt_1": // 上文下图
                case "swxt_2": // 上文下视频
                    commonInteractionYlhHolder = new InteractionYlhSwxtHolder(
                            wrapView,activity,nativeUnifiedADData,currentPage,adId,adTitle);
                    break;
                case "pure_image": // 纯图
                    commonInteractionYlhHolder = new InteractionYlhPureImageHolder(
                            wrapView,activity,nativeUnifiedADData,currentPage,adId,adTitle);
                    break;
                default:
                    close();
            }
        }

    }

    /**
     * Returns the style's layout from the interaction_ylh_ family. It returns null, after calling
     * close(), when the helper has no ad or the style is unknown. Inflating with a null parent
     * drops the root's own layout_ attributes.
     */
    private LinearLayout inflateYlhView() {
        Log.d(TAG, "InteractionDialogFragme->inflateYlhView(): ");
        NativeUnifiedADData nativeUnifiedADData = InteractionAdHelper.getInstance().getHomeNativeUnifiedADData();
        if (nativeUnifiedADData == null) {
            close();
        } else {
            LinearLayout wrapView ;
            switch (interactionAdStyle) {
                case "stxw_1"://上图下文
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_ylh_stxw1,null);
                    break;
                case "stxw_2":// 左图右文
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_ylh_stxw2,null);
                    break;
                case "swxt_1": // 上文下图
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_ylh_swxt1,null);
                    break;
                case "swxt_2": // 上文下视频
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_ylh_swxt2,null);
                    break;
                case "pure_image": // 纯图
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_ylh_pure_image,null);
                    break;
                default:
                    close();
                    wrapView = null;
            }

            return wrapView;
        }
        // Reached only when the ad was missing.
        return null;
    }

    /**
     * Returns null for a missing ad or an unknown style, and calls close() in both cases.
     */
    private LinearLayout inflateCsjView() {
        Log.d(TAG, "InteractionDialogFragme->inflateCsjView(): ");
        TTNativeAd ttFeedAd = InteractionAdHelper.getInstance().getHomeTtNativeAd();
        if (ttFeedAd == null) {
            close();
        } else {
            LinearLayout wrapView ;
            switch (interactionAdStyle) {
                case "stxw_1"://上图下文
                    LogUtils.d(TAG, "InteractionDialogFragme->onSuccess()->CSJ_Desktop_Native->STXW_1");
                    // These layouts mirror the YLH ones but come from the interaction_csj_ family.
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_csj_stxw1,null);
                    break;
                case "stxw_2":// 左图右文
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_csj_stxw2,null);
                    break;
                case "swxt_1": // 上文下图
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_csj_swxt1,null);
                    break;
                case "swxt_2": // 上文下视频
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_csj_swxt2,null);
                    break;
                case "pure_image": // 纯图
                    wrapView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout
                            .interaction_csj_pure_image,null);
                    break;
                default:
                    close();
                    wrapView = null;
            }

            return wrapView;
        }
        return null;
    }

    /**
     * Clears the helper's stored NativeUnifiedADData before dismissing, whatever the source; the
     * TTNativeAd is not reset here.
     */
    public final void close() {
        InteractionAdHelper.getInstance().resetHomeNativeUnifiedADData();
        this.dismiss();
    }

    @Override
    public void onStart() {
        // Stretches the dialog window to fill the screen in both directions instead of the size
        // its theme and content would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void addYlhAdToLayout(LinearLayout ylhAdContainerView){
        Log.d(TAG, "InteractionDialogFragme->addYlhAdToLayout: ");
        // The frame is null if the layout lacks fl_ads_layout. The container is null whenever
        // inflation returned nothing.
        if (flAdsLayout != null && ylhAdContainerView != null) {
            // 插屏广告广告居中
            ylhAdContainerView.setGravity(Gravity.CENTER_VERTICAL);
            // removeAllViews keeps at most one ad in the frame. addView without params gives the
            // container FrameLayout's default match_parent size both ways, so the CENTER_VERTICAL
            // gravity set above centres the ad over the whole frame height.
            flAdsLayout.removeAllViews();
            flAdsLayout.addView(ylhAdContainerView);
            flAdsLayout.setVisibility(View.VISIBLE);
            // The root layout is made visible only once an ad view is in place.
            rlRootLayout.setVisibility(View.VISIBLE);
        }
        if (commonInteractionYlhHolder !=null){
            // The listener is handed this dialog. It is attached whenever a holder exists, whether
            // or not a container was added.
            commonInteractionYlhHolder.setInteractionAdListener(new YlhInteractionCloseListener(this) );
        }
    }

    private void addCsjAdToLayout(LinearLayout csjAdContainerView){
        // Mirror of addYlhAdToLayout for the CSJ holder and its CsjInteractionCloseListener.
        if (flAdsLayout != null && csjAdContainerView != null) {
            // 插屏广告广告居中
            csjAdContainerView.setGravity(Gravity.CENTER_VERTICAL);
            flAdsLayout.removeAllViews();
            flAdsLayout.addView(csjAdContainerView);
            flAdsLayout.setVisibility(View.VISIBLE);
            rlRootLayout.setVisibility(View.VISIBLE);
        }
        if (commInteractionCsjHolder !=null){
            commInteractionCsjHolder.setInteractionAdListener(new CsjInteractionCloseListener(this) );
        }
    }
}
