/*
 * Bottom bar for an article page, with like, share and check-all actions and the like and share
 * counts. The constructor inflates the layout, wires the click listeners and then sets up the like
 * animation. setInfoBean later fills in the counts, restores the like state from preferences and
 * builds the share helper. onClick reads that bean, so setInfoBean must run before like or share
 * taps are handled.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.event.StartHotEvent;
import com.pelvivel.jk.weather.modules.newnews.bean.InformationBean;
import com.pelvivel.jk.weather.modules.share.bean.ShareEntity;
import com.jess.arms.integration.EventBusManager;
import com.quatatec.statistics.NPStatisticHelper;

import unnamed.AqiValueUtils;
import unnamed.ClickUtils2;
import unnamed.LottieHelper;
import unnamed.PreferenceHelper;
import unnamed.WeChatShareHelper;

public class WebBottomShareLayout extends FrameLayout implements View.OnClickListener {

    public Context context;

    public ImageView likeIcon, shareIcon;
    public TextView goodNumsText, shareNumsText, checkAllText;
    public FrameLayout likeLayout;
    public InformationBean infoBean;
    public WeChatShareHelper shareDialogBuilder;
    public LottieAnimationView likeAnimView;
    /**
     * Stays null until initAnimation runs; onClick checks it before playing.
     */
    public LottieHelper animHelper = null;
    public String animJsonPath,animImagesPath;


    public WebBottomShareLayout(@NonNull Context context) {
        this(context, null);
    }

    public WebBottomShareLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initAnimation();
    }

    private void initAnimation() {
        animJsonPath = "likes/webview/data.json";
        animImagesPath = "likes/webview/images";
        // likeAnimView is assigned in initViews, so the constructor must call initViews before
        // this.
        likeAnimView.setImageAssetsFolder(animImagesPath);
        animHelper = new LottieHelper(likeAnimView);
    }


    private void initViews() {
        // 填充跟布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.webpage_bottom_view_custom, null);
        addView(rootView);

        likeIcon = (ImageView) rootView.findViewById(R.id.good_iv);
        shareIcon = (ImageView) rootView.findViewById(R.id.share_iv);
        goodNumsText = (TextView) rootView.findViewById(R.id.good_nums_tv);
        shareNumsText = (TextView) rootView.findViewById(R.id.share_nums_tv);
        checkAllText = (TextView) rootView.findViewById(R.id.check_all_tv);
        likeAnimView = rootView.findViewById(R.id.good_iv_lottie);

        likeLayout = (FrameLayout) rootView.findViewById(R.id.like_fl);
        likeLayout.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        checkAllText.setOnClickListener(this);
        goodNumsText.setOnClickListener(this);
        shareNumsText.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Ignores taps that ClickUtils2 reports as coming too fast after the previous one.
        if(ClickUtils2.isFastClick() || context==null){
            return;
        }
        // The cast requires the context to be an Activity; after finishing it, a StartHotEvent
        // with page 1 is posted on the event bus.
        if (view.getId() == R.id.check_all_tv) {
            ((Activity)context).finish();
            StartHotEvent event = new StartHotEvent();
            event.page = 1;
            EventBusManager.getInstance().post(event);
            NPStatisticHelper.newsdetailClick("4");
        } else if (view.getId() == R.id.like_fl || view.getId() == R.id.good_nums_tv) {
            // A like is given once: when the icon is already selected, later taps do nothing. The
            // flag is stored under hot_info_id_ plus the article id, the key setInfoBean reads
            // back.
            if (!likeIcon.isSelected()) {
                likeIcon.setVisibility(View.INVISIBLE);
                likeAnimView.setVisibility(View.VISIBLE);
                // Shows zanNum + 1 without changing the bean, so a count of 99 shows 100 while
                // infoBean.zanNum stays 99.
                long num = infoBean.zanNum;
                likeIcon.setSelected(true);
                PreferenceHelper.getInstance().putBoolean("hot_info_id_" + infoBean.id, true);

                likeIcon.setImageResource(R.mipmap.webview_bottom_loveed_icon);
                goodNumsText.setText(AqiValueUtils.formatCount(num + 1));

                if (animHelper != null){
                    animHelper.playAnimation(context,null,animJsonPath);
                }
                NPStatisticHelper.newsdetailClick("2");
            }

        } else if (view.getId() == R.id.share_iv || view.getId() == R.id.share_nums_tv) {
            // shareDialogBuilder exists only after setInfoBean received a non-null bean, so share
            // taps before that do nothing.
            if (shareDialogBuilder != null) {
                shareDialogBuilder.getShareDialog().setTitle(infoBean.title).show();
                NPStatisticHelper.newsdetailClick("3");
                // The listener is set after the dialog is shown; each "shareSuccess" result adds
                // one to the bean's shareNum and redisplays it.
                shareDialogBuilder.setListener(s -> {
                    if (TextUtils.equals(s, "shareSuccess")) {
                        if (infoBean != null && shareNumsText != null) {
                            infoBean.shareNum = infoBean.shareNum + 1;
                            shareNumsText.setText(AqiValueUtils.formatCount(infoBean.shareNum));
                        }
                    }
                });
            }
        }

    }

    public void setInfoBean(InformationBean infoBean) {
        this.infoBean = infoBean;
        // A null bean is stored but leaves the views and any earlier share helper as they were.
        if (null != infoBean) {
            goodNumsText.setText(AqiValueUtils.formatCount(infoBean.zanNum));

            //喜欢
            boolean like = PreferenceHelper.getInstance().getBoolean("hot_info_id_" + infoBean.id, false);
            likeIcon.setSelected(like);
            if (like) {
                likeIcon.setImageResource(R.mipmap.webview_bottom_loveed_icon);
            } else {
                likeIcon.setImageResource(R.mipmap.webview_bottom_love_default_icon);
            }


            shareNumsText.setText(AqiValueUtils.formatCount(infoBean.shareNum));


            if (infoBean.isShowMoreBtn) {
                checkAllText.setVisibility(View.VISIBLE);
            } else {
                checkAllText.setVisibility(View.GONE);
            }

            // Shares the article url with its title as the description and the fixed news cover
            // image.
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setUrl(infoBean.url);
            shareEntity.setCover(WeChatShareHelper.shareIconNews);
            shareEntity.setDes(infoBean.title);

            shareDialogBuilder = new WeChatShareHelper<>(context, shareEntity);
        }
    }

}
