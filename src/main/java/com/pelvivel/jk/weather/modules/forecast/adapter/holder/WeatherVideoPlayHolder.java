/*
 * Binds one WeatherVideoBean into a list row that shows a video player, title, view, like and
 * share counts and a like animation, and passes the host's pause and resume calls on to that
 * player. bindData fills the texts and icons, restores the like state from PreferenceHelper under
 * the video id, then calls initVideoPlayer, which resets the player, loads the cover with Glide
 * and wires the clicks. mType splits the row into two kinds: type 1 rows open
 * WeatherForecastActivity on tap and never auto-play, while other rows can auto-play, report play
 * events and fetch a missing video URL through the activity. The inherited sCurVideoPlayHolder
 * records the holder that started playback, and the URL callback checks it before playing.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.share.bean.ShareEntity;
import com.hy.jk.weather.statistics.PageIdInstance;
import com.pelvivel.jk.weather.statistics.weatherForecast.WeatherForecastEvent;
import com.pelvivel.jk.weather.statistics.weatherForecast.WeatherForecastEventUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.statistics.NPStatisticHelper;

import org.pelvolix.videoplayer.JKQSVideoView;
import org.pelvolix.videoplayer.PlayListener;
import org.pelvolix.videoplayer.media.AndroidMedia;

import unnamed.ClickUtils3;
import unnamed.PreferenceHelper;
import unnamed.DensityUtils;
import unnamed.LottieHelper;
import unnamed.VideoUrlCallback;
import unnamed.WeChatShareHelper;
import unnamed.WeatherForecastContract;

/**
 * <pre>
 *      desc   : 播放视频ViewHolder
 * </pre>
 */
public class WeatherVideoPlayHolder extends BaseVideoHolder {

    /*** 视频类型，0-默认*/
    public int mType = 0;
    /*** 父级tab类型*/
    public String mTab = "";

    /**
     * Used for resources, the cover load, the share dialog, URL requests and launching the
     * forecast screen; isDestroy checks it before Glide is used.
     */
    public Activity mActivity;
    /**
     * These annotated fields are filled in the constructor by ThirdViewUtil.bindTarget, so they
     * may be used from the end of the constructor onward.
     */
    @BindView(R.id.qs_videoview) public JKQSVideoView qsVideoView;
    @BindView(R.id.ll_info_stream_root) public RelativeLayout infoStreamRoot;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.tv_see_count) public XNFontTextView tv_see_count;
    @BindView(R.id.tv_like_count) public XNFontTextView tv_like_count;
    @BindView(R.id.view_cover) public View view_cover;
    @BindView(R.id.iv_video_like) public ImageView iv_video_like;
    @BindView(R.id.iv_video_like_lottie) public LottieAnimationView iv_video_like_lottie;
    @BindView(R.id.tv_fx_num)
    public XNFontTextView fxNum;
    @BindView(R.id.layLike)
    public FrameLayout layLike;
    @BindView(R.id.share_ll)
    public LinearLayout shareLl;
    /**
     * Not bound by annotation: bindData looks it up only on type 1 rows, so on other rows it stays
     * null and the source and date line is skipped.
     */
    public TextView tvContext;
    @BindView(R.id.root_view)
    public LinearLayout rootViewFl;
    @BindView(R.id.like_ll)
    public LinearLayout likeLl;
    @BindView(R.id.iv_see_num)
    public ImageView ivSeeNum;
    @BindView(R.id.iv_fx)
    public ImageView ivFx;

    /**数据实体*/
    public WeatherVideoBean mWeatherEntity;

    /**
     * Kept so that bindData can look up tv_context after construction.
     */
    public View itemView;
    /**
     * Created once per holder in the constructor, on the bound Lottie view, and used only by the
     * like click.
     */
    public LottieHelper mLottieHelper = null;
    /**
     * The Lottie JSON and its image folder, chosen by mType in the constructor: the dark set for
     * type 1 and the light set for every other type.
     */
    public String assetName;
    public String imageAssetsFolder;

    /**
     * A default row, with type 0 and an empty tab.
     */
    public WeatherVideoPlayHolder(Activity mActivity, @NonNull View itemView) {
        this(mActivity, itemView, 0, "");
    }

    /**
     * The views must be bound before the Lottie view is configured and the helper is created,
     * because both steps dereference bound fields.
     */
    public WeatherVideoPlayHolder(Activity mActivity, @NonNull View itemView, int type, String tab) {
        super(itemView, mActivity, itemView.findViewById(R.id.view_cover));
        ThirdViewUtil.bindTarget(this,itemView);
        this.mActivity = mActivity;
        this.mTab = tab;
        this.mType = type;
        this.itemView = itemView;
        if (mType == 1) {
            assetName = "likes/dark/data.json";
            imageAssetsFolder = "likes/dark/images";
        } else {
            assetName = "likes/light/data.json";
            imageAssetsFolder = "likes/light/images";
        }
        // The image folder is set before any playback, so the image assets named in the JSON
        // resolve when the like animation runs.
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieHelper(iv_video_like_lottie);
    }

    /**
     * Installs a one-way like: a tap on an unliked row selects the icon, raises the count by one
     * on both the bean and the label, saves the flag and plays the animation. A tap on an already
     * selected icon does nothing, so a like cannot be undone here. Example: a likeNum of 12
     * becomes 13.
     */
    private void setLikeClickListener() {
        likeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!iv_video_like.isSelected()) {
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);
                    int likeNum = mWeatherEntity.getLikeNum();

                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.icon_hot_zan_select);
                    tv_like_count.setTextColor(mActivity.getResources().getColor(R.color.color_1e9dff));

                    mWeatherEntity.setLikeNum(++likeNum);
                    tv_like_count.setText(likeNum + "");

                    // Saved under the video id, so that later binds of any bean with the same id
                    // show it as liked.
                    PreferenceHelper.getInstance().putBoolean(mWeatherEntity.getVideoId(), true);

                    if (mLottieHelper != null)
                        mLottieHelper.playAnimation(mActivity, null, assetName);
                }
            }
        });
    }

    /**
     * Returns early for a null bean, or for the same bean instance when isNewData is false. A
     * fresh bean that the preference marks as liked has one added to its like count. isNewData is
     * then cleared so that a rebind does not add again. Example: a count of 7 on a liked video
     * shows 8 on the first bind and stays 8 on later binds.
     */
    public void bindData(WeatherVideoBean bean, int position) {
        if (null == bean) {
            return;
        }
        if (!bean.isNewData && bean == mWeatherEntity) {
            return;
        }
        final boolean isLike = PreferenceHelper.getInstance().getBoolean(bean.getVideoId(), false);
        if (isLike) {
            if (bean.isNewData) {
                bean.setLikeNum(bean.getLikeNum() + 1);
            }
        }
        // Cleared before the rest of the bind, so the +1 above applies at most once to each fresh
        // bean.
        bean.isNewData = false;
        mPosition = position;
        mWeatherEntity = bean;
        cancelAlphaAnim();
        tv_title.setText(bean.getSubTitle());
        tv_see_count.setText(bean.getPageView() + "");
        tv_like_count.setText(bean.getLikeNum() + "");
        if (this.itemView != null && mType == 1) {
            tvContext = this.itemView.findViewById(R.id.tv_context);
        }
        // Joins the media name, date and time with single spaces, and a missing date or time
        // becomes an empty string. When the media name is empty nothing is written, so the view
        // keeps whatever text it had before.
        if (tvContext != null  && !TextUtils.isEmpty(bean.getMediaName()) ) {
            tvContext.setText(bean.getMediaName() + " " +
                    (TextUtils.isEmpty(bean.getPublishDate())?"":bean.getPublishDate())
                    + " " + (TextUtils.isEmpty(bean.getPublishTime())?"":bean.getPublishTime()));
        }
        if (isLike) {
            tv_like_count.setTextColor(mActivity.getResources().getColor(R.color.color_1e9dff));
        } else {
            tv_like_count.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
        }
        fxNum.setText(bean.shareNum + "");
        // Type 1 uses one icon set and other types use the white set; the selected like icon is
        // the same for both.
        if (mType == 1) {
            ivSeeNum.setImageResource(R.mipmap.icon_hot_ck);
            ivFx.setImageResource(R.mipmap.icon_hot_fx);
            iv_video_like.setImageResource(isLike ? R.mipmap.icon_hot_zan_select :  R.mipmap.icon_hot_zan);

        } else {
            ivSeeNum.setImageResource(R.mipmap.icon_hot_ck_white);
            ivFx.setImageResource(R.mipmap.icon_hot_fx_white);
            iv_video_like.setImageResource(isLike ? R.mipmap.icon_hot_zan_select : R.mipmap.icon_video_like_normal);

        }

        // Shows the static icon and hides the Lottie view, so an animation left over from the
        // previous bind of this view is not visible.
        iv_video_like.setSelected(isLike);
        iv_video_like.setVisibility(View.VISIBLE);
        iv_video_like_lottie.setVisibility(View.INVISIBLE);
        initVideoPlayer(bean, position);

        // The listener captures this bean and is replaced on every bind. Taps for which
        // ClickUtils3.isFastClick returns true are dropped before the share dialog opens.
        shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils3.isFastClick()){
                    return;
                }
                ShareEntity shareEntity = new ShareEntity();
                // The share path puts the bean's video URL into the url query value.
                shareEntity.setPath(String.format("/pages/videos/index?url=%s",bean.getVideoUrl()));
                shareEntity.setCover(WeChatShareHelper.shareIconVideo);
                shareEntity.setDes(bean.getSubTitle());
                shareEntity.setVideoId(bean.getVideoId());
                new WeChatShareHelper<>(mActivity, shareEntity)
                        .getShareDialog()
                        .setTitle(bean.getSubTitle()).show();
                NPStatisticHelper.forecastVideoClick("1", bean.getSubTitle());
            }
        });

    }

    /**
     * Resets the player for the bean, sets its play callbacks and click targets, then decides
     * whether this row starts playing. The player's height is a 16:9 box of the screen width,
     * using integer division: a screen width of 1080 gives 1080 * 9 / 16 = 607.
     */
    public void initVideoPlayer(WeatherVideoBean bean , int position) {
        qsVideoView.setLayoutParams( new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenWidth(mActivity)* 9 / 16 ) ));
        // Releases whatever this view was playing before, so the player is pointed at the new URL
        // from a clean state.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(AndroidMedia.class);
        qsVideoView.setUp(bean.getVideoUrl(), "");
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(2))
                .placeholder(R.color.transparent)
                .fallback(R.color.transparent)
                .error(R.color.transparent);
        // Glide.with rejects a destroyed activity, so the cover load is skipped when the activity
        // is gone and the cover is left as it was.
        if( !isDestroy(mActivity)){
            Glide.with(mActivity).load(bean.getVideoCover()).apply(requestOptions).into(qsVideoView.getCoverImageView());
        }
        // Only rows that are not type 1 get play callbacks. Event 1005 and statuses 2, 4 and 5 are
        // handled as coded below, and any other value is ignored.
        if (mType != 1) {
            qsVideoView.setPlayListener(new PlayListener() {
                @Override
                public void onEvent(int what, Integer... integers) {

                    if(what == 1005) {
                        NPStatisticHelper.forecastVideoClick("2", bean.getSubTitle());
                    }
                }

                @Override
                public void onStatus(int status) {
                    // Status 5 hands playback to mPosition + 1. When quitWindowFullscreen returns
                    // true, the hand-off is delayed by 500 ms.
                    if(status == 5) {
                        if (qsVideoView.quitWindowFullscreen()) {
                            MainApp.postDelay(new Runnable() {
                                @Override
                                public void run() {
                                    autoPlayTargetPosition(mPosition, mPosition + 1);
                                }
                            }, 500);
                        } else {
                            autoPlayTargetPosition(mPosition, mPosition + 1);
                        }
                    }
                    if (status == 2){
                        WeatherForecastEventUtils.playClick(WeatherForecastEvent.getVideoPlayEvent("video_play"));
                    }

                    if (status == 4){
                        WeatherForecastEventUtils.playClick(WeatherForecastEvent.getVideoPlayEvent("video_stop"));
                    }

                }

                @Override
                public void onMode(int mode) {
                    // Mode 101 sets sIsDisable, and any other mode clears it.
                    if (mode == 101) {
                        sIsDisable = true;
                    } else {
                        sIsDisable = false;
                    }
                }
            });
        }
        // On type 1 rows, tapping the root or the cover opens the forecast screen. Other rows use
        // the base item click on the root, the cover and the player.
        if (mType == 1) {
            startActivity(bean, rootViewFl);
            startActivity(bean, view_cover);
        } else {
            setOnItemClickListener(rootViewFl);
            setOnItemClickListener(view_cover);
            setOnItemClickListener(qsVideoView);
        }

        // Installed again on every bind, which replaces the listener from the previous bind.
        setLikeClickListener();
        qsVideoView.enterFullMode = 0;

        if (mType == 1) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        } else {
            // Only the row at position 0 starts playing by itself, and only while
            // sCurVideoPlayHolder is still null. That row hides the cover and becomes the current
            // holder. When the bean has no URL, preLoadVideoUrl fetches one and plays it when it
            // arrives.
            if (position == 0 && null == sCurVideoPlayHolder) {
                view_cover.setVisibility(View.GONE);
                view_cover.setEnabled(false);
                qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
                sCurVideoPlayHolder = this;
                if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                    Log.w("dkk","==============>>> qsVideoView.getUrl() = "+qsVideoView.getUrl());
                    qsVideoView.play();
                } else {
                    preLoadVideoUrl();
                }
            } else {
                qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
                view_cover.setEnabled(true);
                view_cover.setVisibility(View.VISIBLE);
            }
            // Posted so that it runs after the root has been measured; it then sets the cover's
            // height to the root's full height. The null checks are repeated inside because the
            // fields may have been cleared by the time the posted task runs.
            if (rootViewFl != null) {
                rootViewFl.post(() -> {
                    if (rootViewFl == null || view_cover == null) {
                        return;
                    }
                    int coverHeight = rootViewFl.getMeasuredHeight();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view_cover.getLayoutParams();
                    if (lp != null) {
                        lp.height = coverHeight;
                        view_cover.setLayoutParams(lp);
                    }
                });
            }
        }
    }

    /**
     * Returns true for a null activity and for one that is finishing or already destroyed.
     */
    public boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the player exists and reports that it handled the back press.
        return qsVideoView != null && qsVideoView.onBackPressed();
    }

    @Override
    public void onDestroyed() {
        if (qsVideoView != null) {
            // The player is released first and then destroyed.
            qsVideoView.release();
            qsVideoView.destroy();
        }
    }

    /**
     * Records whether playback was running when onPause was called, so that onResume restarts the
     * player only in that case.
     */
    public boolean playFlag;
    @Override
    public void onPause() {
        if (qsVideoView != null) {
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }

    @Override
    public void onPauseAuto() {
        // Type 1 rows are skipped. Other rows switch the cover colour, pause the player and call
        // startCoverAnim with true.
        if (qsVideoView != null && mType != 1) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            startCoverAnim(true);
        }
    }

    @Override
    public void onResume() {
        // playFlag is not cleared here, so it keeps its value until the next onPause.
        if (playFlag) {
            if (qsVideoView != null && mType != 1) {
                qsVideoView.play();
            }
        }
    }

    @Override
    public void onResumeAuto() {
        // Does the reverse of onPauseAuto, then calls preLoadVideoUrl, which makes a request only
        // when the bean still has no URL.
        if (qsVideoView != null && mType != 1) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }

    //预加载某个视频
    public void preLoadVideoUrl() {
        // Requests a URL only when the current bean has no URL but does have an id, on rows that
        // are not type 1, and only when the activity implements ForecastView; in every other case
        // nothing happens.
        if (mWeatherEntity != null && TextUtils.isEmpty(mWeatherEntity.getVideoUrl())
                && !TextUtils.isEmpty(mWeatherEntity.getVideoId()) && mType != 1) {
            if (mActivity instanceof WeatherForecastContract.ForecastView) {
                // The requested bean is captured so the fetched URL lands on it even if the holder
                // has been rebound since. Playback starts only if the holder still shows that
                // video id and is still the current player.
                final WeatherVideoBean bean = mWeatherEntity;
                ((WeatherForecastContract.ForecastView) mActivity).requestVideoUrl(mWeatherEntity.getVideoId(), new VideoUrlCallback() {
                    @Override
                    public void onVideoUrl(String videoId, String videoUrl) {
                        // The returned URL is saved on the captured bean even when it is empty,
                        // but an empty URL is not passed to the player.
                        bean.setVideoUrl(videoUrl);
                        if (!TextUtils.isEmpty(videoUrl) && videoId.equals(mWeatherEntity.videoId)) {
                            qsVideoView.setUp(videoUrl);
                            if (sCurVideoPlayHolder == WeatherVideoPlayHolder.this) {
                                qsVideoView.play();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Installs a click listener that reports the tap with mTab and then launches
     * WeatherForecastActivity for the bean. A null view is skipped, and fast repeated taps are
     * ignored.
     */
    private void startActivity(final WeatherVideoBean bean, View clickView){
        if(clickView == null) return;
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils3.isFastClick()){
                    return;
                }
                NPStatisticHelper.infoClick(PageIdInstance.getInstance().getPageId(),mTab, "1");
                NPStatisticHelper.weatherHotClick(true, mTab, "1");
                WeatherForecastActivity.launch(mActivity, true, false, bean);
            }
        });
    }
}
