/*
 * Binds one video news item to a list row: text fields, a like toggle remembered per videoId, and
 * a JKQSVideoView player whose height is derived from the screen width at a 16:9 ratio. bindData
 * stores the bean and position and fills the views, then initVideoPlayer resets the player, loads
 * the cover, installs listeners and either starts playback or shows the click cover. When a bean
 * has no video URL, one of three fetch methods obtains it, and each drops the reply if the holder
 * has since been bound to another videoId. The inherited static sCurVideoPlayHolder marks the
 * playing holder, and the lifecycle callbacks pause, resume and release the player.
 */
package com.hy.jk.weather.modules.newnews.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_sdk.base.http.ErrorHandlerProvider;
import unnamed.LottieHelper;
import com.comm.xn.libary.utils.DensityUtil;
import com.comm.xn.libary.utils.JsonUtil;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.hy.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.hy.jk.weather.utils.SharedSlideViewHelper;
import com.hy.netlibrary.RetrofitClient;
import com.jess.arms.utils.ThirdViewUtil;

import app.crypto.AesUtils;
import app.crypto.WeatherApiRequest;

import app.weather.video.WeatherVideoContract;

import unnamed.VideoUrlCallback;

import api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pelvolix.videoplayer.JKQSVideoView;
import org.pelvolix.videoplayer.PlayListener;
import org.pelvolix.videoplayer.QSVideoView;
import org.pelvolix.videoplayer.media.AndroidMedia;

/**
 * 主板视频
 */
public class MajorNewsInfoVideoPlayHolder extends BaseMajorNewsInfoVideoHolder {
    @BindView(R.id.qs_videoview)
    public JKQSVideoView qsVideoView;

    //标题
    @BindView(R.id.tv_title)
    public TextView tv_title;
    //观看次数
    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;
    //点赞次数
    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;
    //来源
    @BindView(R.id.tv_source)
    public TextView tv_source;
    //遮罩view 用于进行点击监听
    @BindView(R.id.view_cover)
    public View view_cover;
    //点赞
    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;

    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.layLike)
    public FrameLayout layLike;

    @BindView(R.id.qs_video_parent)
    public CardView mParentCard;

    /**
     * Created in the constructor once the lottie view is bound; the like click checks it for null
     * before playing.
     */
    private LottieHelper mLottieHelper = null;
    /**
     * Lottie JSON asset and its image folder, both set in the constructor; assetName is passed on
     * every like animation.
     */
    private String assetName, imageAssetsFolder;

    /**
     * Bean currently shown; bindData compares it by identity to skip rebinding, and URL callbacks
     * compare its videoId with the requested one to drop stale replies.
     */
    public WeatherVideoBean mWeatherEntity;

    /**
     * Set in onPause from isPlaying and read in onResume, so only a video that was playing when
     * paused starts again.
     */
    private boolean playFlag;//是否需要回复播放

    public Context context;

    /**
     * View binding must run before the lottie setup below, because iv_video_like_lottie is null
     * until bindTarget fills it; the cover view passed to super is looked up directly for the same
     * reason.
     */
    public MajorNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        ThirdViewUtil.bindTarget(this, itemView);
        assetName = "likes/clicklike.json";
        imageAssetsFolder = "likes/clicklike/";
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieHelper(iv_video_like_lottie);
    }

    /**
     * 视频点赞点击监听
     */
    private void setLikeClickListener() {
        // Read once when the listener is built; this captured value is what playAnimation receives
        // on every later tap.
        final Activity activity = mWeakReference.get();
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tap counts: the selected flag set below blocks later increments,
                // and no branch takes a like back.
                if (!iv_video_like.isSelected()) {
                    int likeNum;

                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);

                    likeNum = mWeatherEntity.likeNum;
                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.icon_video_like_selected);

                    // Example: a bean with likeNum 12 becomes 13, shown in tv_like_count and kept
                    // on the bean, and the videoId is then stored as liked in
                    // SharedSlideViewHelper.
                    int newLikeNum = likeNum + 1;
                    mWeatherEntity.likeNum = newLikeNum;
                    tv_like_count.setText(newLikeNum + "");
                    //修改缓存数据
                    SharedSlideViewHelper.getInstance().putBoolean(mWeatherEntity.videoId, true);
                    if (mLottieHelper != null) {
                        mLottieHelper.playAnimation(activity, null, assetName);
                    }

                }
            }
        };
        // The same listener serves the like icon area and the count text.
        layLike.setOnClickListener(clickListener);
        tv_like_count.setOnClickListener(clickListener);
    }

    /**
     * Null beans are ignored; the row is refreshed unless this exact object is already bound and
     * not flagged as new.
     */
    public void bindData(final WeatherVideoBean weatherEntity, final int position) {
        if (weatherEntity == null) {
            return;
        }
        // Identity comparison: an equal but different bean object is bound again.
        if (!weatherEntity.isNewData && weatherEntity == mWeatherEntity) {
            //相同数据不需要重新加载
            return;
        }

        // A like stored for this videoId adds one to the count only while isNewData is true;
        // clearing the flag below stops a later bind from adding again. Example: likeNum 40 with a
        // stored like shows 41 on the first bind and stays 41 afterwards.
        boolean dataLike = SharedSlideViewHelper.getInstance().getBoolean(weatherEntity.videoId, false);
        if (dataLike && weatherEntity.isNewData) {
            weatherEntity.likeNum = weatherEntity.likeNum + 1;
        }
        weatherEntity.isNewData = false;
        this.mPosition = position;
        this.mWeatherEntity = weatherEntity;
        cancelAlphaAnim();

        tv_title.setText(weatherEntity.subTitle);
        tv_see_count.setText(weatherEntity.pageView + "");
        tv_like_count.setText(weatherEntity.likeNum + "");
        tv_source.setText(weatherEntity.mediaName);
        tv_date.setText(weatherEntity.publishDate + " " + weatherEntity.publishTime);
        //更新点赞
        iv_video_like.setImageResource(dataLike ? R.mipmap.icon_video_like_selected : R.mipmap.icon_video_like_normal);
        // Mirrors the stored like so the click listener ignores taps on an already liked item; the
        // lottie view stays hidden until a new tap.
        iv_video_like.setSelected(dataLike);
        iv_video_like.setVisibility(View.VISIBLE);
        iv_video_like_lottie.setVisibility(View.INVISIBLE);
        initVideoPlayer(weatherEntity, position);
    }

    /**
     * Runs on every bind, so the player is released and set up anew; playback starts only in the
     * autoplay branch at the end.
     */
    public void initVideoPlayer(final WeatherVideoBean weatherEntity, int position) {
        final Activity activity = mWeakReference.get();
        int parentPad = DensityUtil.dp2px(activity, 20);
        // Height keeps 16:9 of the width minus 20dp; example: a 1080 px screen where 20dp is 60 px
        // gives (1080 - 60) * 9 / 16 = 573 with integer division.
        int height = (DensityUtil.getScreenWidth(activity) - parentPad) * 9 / 16;
        qsVideoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mParentCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Drops whatever the recycled row played before the new URL is set.
        qsVideoView.release();
        //设置播放器
        qsVideoView.setDecodeMedia(AndroidMedia.class);
        // The URL may still be empty here; a fetch method calls setUp again once it arrives.
        qsVideoView.setUp(weatherEntity.videoUrl, "");
        //加载视频封面
        RequestOptions coverOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(2))
                .placeholder(R.color.img_default_color)
                .fallback(R.color.img_default_color)
                .error(R.color.img_default_color);
        Glide.with(activity).load(weatherEntity.videoCover)
                .apply(coverOptions)
                .into(qsVideoView.getCoverImageView());
        // onEvent does nothing; only mode and status changes act.
        qsVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onEvent(int what, Integer... extra) {

            }

            @Override
            public void onMode(int mode) {
                // Mode 101 sets the inherited static sIsDisable; any other mode clears it.
                if (101 == mode) {
                    sIsDisable = true;
                } else {
                    sIsDisable = false;
                }
            }

            @Override
            public void onStatus(int status) {
                // On status 5, if quitWindowFullscreen returns true the advance to the next
                // position waits 500 ms, otherwise it runs at once; mPosition is read when the
                // advance runs.
                if (status == 5) {
                    //自动退出全屏并播放下一个视频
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
            }
        });

        // Both listeners are reinstalled on every bind, replacing those of the previous item.
        setOnItemClickListener(view_cover);//处理列表点击事件等
        setLikeClickListener();
        qsVideoView.enterFullMode = 0;
        // Autoplay only for row 0 while no holder is registered as current; this holder then
        // claims the static slot. It plays directly if a URL is set, else fetches one, and
        // preLoadVideoUrl may start playback when the URL arrives.
        if (position == 0 && sCurVideoPlayHolder == null) {//第0个自动播放
            //不显示遮罩层
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            sCurVideoPlayHolder = this;
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w("dkk", "==============>>> qsVideoView.getUrl() = " + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                preLoadVideoUrl();
            }
        } else {
            // Other rows show a darker default cover and keep the cover view enabled to receive
            // clicks.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            //显示遮罩层
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // playFlag keeps the value set by the last onPause; a holder never paused does not start
        // here.
        if (playFlag && qsVideoView != null) {
            qsVideoView.play();
        }
    }

    @Override
    public void onPause() {
        if (null != qsVideoView) {
            // Captured before pauseAuto, so it records whether the video was playing when the
            // pause began.
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }

    @Override
    public boolean onBackPressed() {
        // False without a player; otherwise the player decides whether it consumed the press.
        return qsVideoView != null && qsVideoView.onBackPressed();
    }

    @Override
    public void onDestroyed() {
        if (null != qsVideoView) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        // Clearing the static slot lets a later row 0 bind autoplay again.
        sCurVideoPlayHolder = null;
    }

    @Override
    public void onResumeAuto() {
        // Light cover, start playback and the cover animation, then fetch the URL if the bean
        // still lacks one; startPlayVideo runs the same steps.
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }


    /**
     * Asks the host activity for the URL when it implements WeatherVideoContract.VideoView;
     * nothing happens for other activities, a missing videoId or a URL already present.
     */
    public void autoLoadVideoUrl() {
        Activity activity = mWeakReference.get();
        if (mWeatherEntity != null && TextUtils.isEmpty(mWeatherEntity.videoUrl) && !TextUtils.isEmpty(mWeatherEntity.videoId) && activity instanceof WeatherVideoContract.VideoView) {
            final WeatherVideoBean videoBean = mWeatherEntity;
            ((WeatherVideoContract.VideoView) activity).requestVideoUrl(videoBean.videoId, new VideoUrlCallback() {
                @Override
                public void onVideoUrl(String videoId, String videoUrl) {
                    // The fetched URL is stored on the requested bean even if the holder has moved
                    // on, so a later bind of that bean already has it.
                    videoBean.videoUrl = videoUrl;
                    if (!TextUtils.isEmpty(videoUrl)) {
                        // mWeatherEntity is read at reply time; a different id means the row was
                        // rebound and the URL must not reach this player.
                        if (!videoId.equals(mWeatherEntity.videoId)) return;
                        qsVideoView.setUp(videoUrl);

                        // Starts only if this holder is still the current one and the player is
                        // waiting to prepare; otherwise the URL is just set up.
                        if (MajorNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                            qsVideoView.play();
                        }
                    }
                }
            });
        }
    }

    /**
     * Same fetch path as autoLoadVideoUrl, but plays as soon as the URL is set, whether or not
     * this holder is current.
     */
    public void requestVideoUrl() {
        Activity activity = mWeakReference.get();
        if (
                mWeatherEntity != null
                        && TextUtils.isEmpty(mWeatherEntity.videoUrl)
                        && !TextUtils.isEmpty(mWeatherEntity.videoId)
                        && activity instanceof WeatherVideoContract.VideoView) {
            final WeatherVideoBean videoBean = mWeatherEntity;
            ((WeatherVideoContract.VideoView) activity).requestVideoUrl(videoBean.videoId, new VideoUrlCallback() {
                @Override
                public void onVideoUrl(String videoId, String videoUrl) {
                    videoBean.videoUrl = videoUrl;
                    if (!TextUtils.isEmpty(videoUrl)) {
                        if (!videoId.equals(mWeatherEntity.videoId)) return;
                        qsVideoView.setUp(videoUrl);
                        qsVideoView.play();
                    }
                }
            });
        }
    }

    @Override
    public void onPauseAuto() {
        if (qsVideoView != null) {
            // Darker cover and the cover animation in the opposite direction to onResumeAuto.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            startCoverAnim(true);
        }
    }

    /**
     * Fetches the URL from the server itself rather than through the activity; runs only when the
     * URL is empty and a videoId exists, so an empty result leaves room for another attempt.
     */
    public void preLoadVideoUrl() {
        Activity activity = mWeakReference.get();
        if (mWeatherEntity != null && TextUtils.isEmpty(mWeatherEntity.videoUrl) && !TextUtils.isEmpty(mWeatherEntity.videoId)) {
            final WeatherVideoBean videoBean = mWeatherEntity;
            // Bean and id are captured at request time and compared with the current bean when the
            // reply comes.
            final String videoId = mWeatherEntity.videoId;

            Map<String, Object> objMap = new HashMap<>();
            // The same timestamp goes into the signature and the getVideoUrl call, so both carry
            // one value.
            long timestamp = System.currentTimeMillis();//生成时间戳
            // The videoId is encrypted into params, then params and timestamp are signed.
            String params = WeatherApiRequest.encryptRequest(videoId);//对请求参数加密
            String sign = WeatherApiRequest.signRequest(params, timestamp);//对请求参数签名

            objMap.put("access_key", "YOUR_ACCESS_KEY");
            objMap.put("timestamp", timestamp);
            objMap.put("params", params);
            objMap.put("sign", sign);

            // The four fields are sent as a JSON body.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtil.toJson(objMap));

            RetrofitClient.getInstance().getRetrofit()
                    .create(VideoApi.class)
                    .getVideoUrl(requestBody, timestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(new ErrorHandlerProvider(activity).getErrorHandler()) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String data = responseBody.string();
                                JSONObject jsonObject = new JSONObject(data);
                                String retcode = jsonObject.optString("retcode");
                                String videoUrl = "";
                                // Only retcode "200" is decrypted; any other code leaves videoUrl
                                // empty, and storing "" keeps the bean eligible for a later fetch.
                                if (retcode.equals("200")) {
                                    String encryptedData = jsonObject.optString("data");
                                    data = new AesUtils("YOUR_SECRET_KEY").decrypt(encryptedData);
                                    // The decrypted text is a JSON array whose first element's
                                    // "uri" is the URL; an empty array throws into the catch
                                    // below.
                                    videoUrl = new JSONArray(data).getJSONObject(0).optString("uri");
                                }
                                videoBean.videoUrl = videoUrl;
                                if (TextUtils.isEmpty(videoUrl)) return;
                                // TextUtils.equals also handles a null id on either side.
                                if (!TextUtils.equals(videoId, mWeatherEntity.videoId)) return;
                                qsVideoView.setUp(videoUrl);
                                // As in autoLoadVideoUrl, only the current holder whose player
                                // waits to prepare starts playback.
                                if (MajorNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                                    qsVideoView.play();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

    /**
     * Forwards the state to the player when one exists.
     */
    public void handSetCurrentPlayState(int pauseState) {
        if (qsVideoView != null) {
            qsVideoView.handSetCurrentPlayState(pauseState);
        }
    }

    public void startPlayVideo() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }
}
