package com.pelvivel.jk.weather.modules.newnews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.model.WeatherForecastModel;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;

import org.pelvolix.videoplayer.JKQSVideoView;
import org.pelvolix.videoplayer.PlayListener;
import org.pelvolix.videoplayer.QSVideoView;
import org.pelvolix.videoplayer.media.AndroidMedia;

/**
 * A video of the hot news video list: title, source, date, counts and the player. The first row
 * plays by itself when nothing plays yet; a finished video moves play on to the next row. A video
 * without its address asks the video service for it before playing.
 */
public class HotNewsInfoVideoPlayHolder extends BaseHotNewsInfoVideoHolder {
    public final JKQSVideoView qsVideoView;
    public final TextView tvTitle;
    public final TextView tvSeeCount;
    public final TextView tvLikeCount;
    public final TextView tvSource;
    public final TextView tvDate;
    public final View viewCover;
    public WeatherVideoBean mWeatherEntity;
    public boolean playFlag;
    public WeatherForecastPresenter mUrlPresenter;

    public HotNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        qsVideoView = itemView.findViewById(R.id.qs_videoview);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSeeCount = itemView.findViewById(R.id.tv_see_count);
        tvLikeCount = itemView.findViewById(R.id.tv_like_count);
        tvSource = itemView.findViewById(R.id.tv_source);
        tvDate = itemView.findViewById(R.id.tv_date);
        viewCover = mCoverView;
        setOnItemClickListener(viewCover);
    }

    public void bindData(WeatherVideoBean bean, int position) {
        if (bean == null) {
            return;
        }
        mPosition = position;
        mWeatherEntity = bean;
        cancelAlphaAnim();
        tvTitle.setText(bean.getSubTitle());
        tvSeeCount.setText(String.valueOf(bean.getPageView()));
        tvLikeCount.setText(String.valueOf(bean.getLikeNum()));
        tvSource.setText(bean.getMediaName());
        tvDate.setText(bean.getPublishDate() + " " + bean.getPublishTime());
        qsVideoView.release();
        qsVideoView.setDecodeMedia(AndroidMedia.class);
        qsVideoView.setUp(bean.getVideoUrl(), bean.getSubTitle());
        Glide.with(mActivity).load(bean.getVideoCover()).into(qsVideoView.getCoverImageView());
        qsVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onEvent(int what, Integer... extra) {
            }

            @Override
            public void onMode(int mode) {
                sIsDisable = mode == QSVideoView.MODE_WINDOW_FULLSCREEN;
            }

            @Override
            public void onStatus(int status) {
                if (status == QSVideoView.STATE_AUTO_COMPLETE) {
                    qsVideoView.quitWindowFullscreen();
                    autoPlayTargetPosition(mPosition, mPosition + 1);
                }
            }
        });
        boolean first = position == 0 && sCurVideoPlayHolder == null;
        viewCover.setVisibility(first ? View.GONE : View.VISIBLE);
        viewCover.setEnabled(!first);
        if (first) {
            sCurVideoPlayHolder = this;
            startPlayVideo();
        }
    }

    public void handSetCurrentPlayState(int pauseState) {
        qsVideoView.handSetCurrentPlayState(pauseState);
    }

    public void startPlayVideo() {
        startCoverAnim(false);
        if (mWeatherEntity != null && TextUtils.isEmpty(mWeatherEntity.getVideoUrl())) {
            requestVideoUrl();
        } else {
            qsVideoView.playAuto();
        }
    }

    /**
     * The address comes back later; it plays only if this row still shows that video and is still
     * the current player.
     */
    public void requestVideoUrl() {
        if (TextUtils.isEmpty(mWeatherEntity.getVideoId())) {
            return;
        }
        if (mUrlPresenter == null) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mActivity);
            WeatherForecastModel model = new WeatherForecastModel(appComponent.repositoryManager());
            model.mGson = appComponent.gson();
            mUrlPresenter = new WeatherForecastPresenter(model, null);
            mUrlPresenter.mErrorHandler = appComponent.rxErrorHandler();
        }
        final WeatherVideoBean bean = mWeatherEntity;
        mUrlPresenter.requestVideoUrl(bean.getVideoId(), (videoId, videoUrl) -> {
            bean.setVideoUrl(videoUrl);
            if (!TextUtils.isEmpty(videoUrl) && bean == mWeatherEntity) {
                qsVideoView.setUp(videoUrl, bean.getSubTitle());
                if (sCurVideoPlayHolder == this) {
                    qsVideoView.play();
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return qsVideoView.onBackPressed();
    }

    @Override
    public void onResume() {
        if (playFlag) {
            qsVideoView.play();
        }
    }

    @Override
    public void onPause() {
        playFlag = qsVideoView.isPlaying();
        qsVideoView.pauseAuto();
    }

    @Override
    public void onDestroyed() {
        qsVideoView.release();
        qsVideoView.destroy();
        if (sCurVideoPlayHolder == this) {
            sCurVideoPlayHolder = null;
        }
    }

    @Override
    public void onPauseAuto() {
        qsVideoView.pauseAuto();
        startCoverAnim(true);
    }

    @Override
    public void onResumeAuto() {
        startPlayVideo();
    }
}
