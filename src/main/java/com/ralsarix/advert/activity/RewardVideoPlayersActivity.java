/*
 * Plays a video ad full screen from values passed as intent extras, shows its title, text, icon
 * and action button, and reports reward, click, completion and close to the rest of the app as
 * local broadcasts. onCreate picks a layout by orientation and then hands over to initData, which
 * binds the views, wires clicks, builds the NormalMediaView and attaches it to the container. A
 * posted runnable moves the progress bar from the player position until completion. The keep-time
 * listener shows the close button and sends the reward broadcast, and the completion listener
 * swaps in the end card. Back is ignored, so the close button is the way out.
 */
package com.ralsarix.advert.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralsarix.advert.core.nativ.listener.MediaView;
import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.core.recycle.NormalMediaView;
import com.ralsarix.advert.core.view.CircleProcessBar;
import com.ralsarix.advert.core.view.MideDetialImageView;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvivel.jk.weather.fission.R;

import unnamed.AdListenerFactory;
import unnamed.AdType;
import unnamed.ClickHandler;
import unnamed.VideoAdListener;

/**
 * 激励视频视频播放界面
 */

public class RewardVideoPlayersActivity extends AppCompatActivity {
    /**
     * Intent extra keys the launcher must use; initData reads each value under these names, and
     * Ad_type, Clickable_range and Interaction_type fall back to -1, -1 and 0 when absent.
     */
    public static final String orientation_key = "orientation_key";
    public static final String local_ad_id_key = "local_ad_id_key";
    public static final String Video_start_key = "Video_start_key";
    public static final String TRACK_key = "track_url";
    public static final String Video_one_quarter_key = "Video_one_quarter_key";
    public static final String Video_one_half_key = "Video_one_half_key";
    public static final String Video_three_quarter_key = "Video_three_quarter_key";
    public static final String Video_complete_key = "Video_complete_key";
    public static final String Video_pause_key = "Video_pause_key";
    public static final String Video_mute_key = "Video_mute_key";
    public static final String Video_unmute_key = "Video_unmute_key";
    public static final String Video_replay_key = "Video_replay_key";
    public static final String Video_cover = "Video_cover";
    public static final String Video_endcover = "Video_endcover";
    public static final String Ad_src_url = "Ad_src_url";
    public static final String Ad_title = "Ad_title";
    public static final String Ad_content = "Ad_content";
    public static final String Ad_icon_url = "Ad_icon_url";
    public static final String From_logo = "From_logo";
    public static final String Action_text = "Action_text";
    public static final String Video_keep_time = "Video_keep_time";
    public static final String Clickable_range = "Clickable_range";
    public static final String Interaction_type = "Interaction_type";
    public static final String Ad_type    = "Ad_type";

    public  ViewGroup mediaViewContainer;
    public  NormalMediaView mediaView;
    /**
     * Set by the completion listener; once true, the progress runnable stops reposting itself.
     */
    public boolean onCompletedInvoked;
    public ViewGroup rel_video_playing_container;
    public ViewGroup ad_info_container;
   /**
    * Ad type from the intent; startVideo shows the progress bar only when it equals
    * AdType.REWARD's value.
    */
   public  int adType;
    public CircleProcessBar processBar;
    public boolean videoLoaded;
    public MideDetialImageView detialImageView;
    public MideDetialImageView detialImageViewend;
    public TextView reward_ad_title;
    public TextView reward_ad_content;
    public Button btn_download_button;
    public Button tv_reward_ad_button;
    public TextView tv_reward_ad_content;
    public TextView tv_reward_ad_title;
    public ImageView iv_close;
    public ImageView iv_tag;
    public ImageView iv_tag_end;
    public View fullscreen_view;
    /**
     * Polls the player every 100 ms and copies its current position into the progress bar; it runs
     * on the media view's handler and stops once the video completes or mediaView is null.
     */
    public Runnable updateProcessRunnable = new Runnable() {
        @Override
        public void run() {
            if (onCompletedInvoked || mediaView == null) {
                return;
            }
            processBar.setProgress(mediaView.getCurrentPosition());
            mediaView.postDelayed(this, 100);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        Intent intent = getIntent();
        // The default 1 equals Configuration.ORIENTATION_PORTRAIT, so a missing extra picks the
        // portrait layout.
        int orientation = intent.getIntExtra(orientation_key, 1);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.activity_reward_video_players_portrait);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_reward_video_players_landscape);
        }

        initData();
    }

    private void initData() {
        Intent intent = getIntent();

        String action_text = intent.getStringExtra(Action_text);
        String[] videoStartTrackUrls = intent.getStringArrayExtra(Video_start_key);
        String[] trackUrls = intent.getStringArrayExtra(TRACK_key);
        String[] videoQuartileTrackUrls = intent.getStringArrayExtra(Video_one_quarter_key);
        String[] videoMediumTrackUrls = intent.getStringArrayExtra(Video_one_half_key);
        String[] videoThirdQuartileTrackUrls = intent.getStringArrayExtra(Video_three_quarter_key);
        String[] videoTerminalTrackUrls = intent.getStringArrayExtra(Video_complete_key);
        String[] videoPauseTrackUrls = intent.getStringArrayExtra(Video_pause_key);
        String[] videoMuteTrackUrls = intent.getStringArrayExtra(Video_mute_key);
        String[] videoUnMuteTrackUrls = intent.getStringArrayExtra(Video_unmute_key);
        String[] video_replay_key = intent.getStringArrayExtra(Video_replay_key);
        String video_cover = intent.getStringExtra(Video_cover);
        String video_endcover = intent.getStringExtra(Video_endcover);
        String video_src = intent.getStringExtra(Ad_src_url);
        // Seconds the viewer must watch before the reward; -1 when absent, which becomes -1000 ms
        // below.
        long videoKeepTime = intent.getLongExtra(Video_keep_time, -1);
        String title = intent.getStringExtra(Ad_title);
        String content = intent.getStringExtra(Ad_content);
        String iconUrl = intent.getStringExtra(Ad_icon_url);
        String fromLogo = intent.getStringExtra(From_logo);

        int clickableRange = intent.getIntExtra(Clickable_range, -1);
        int interactionType = intent.getIntExtra(Interaction_type, 0);
        adType = intent.getIntExtra(Ad_type, -1);
        // 未指定有效点击区域时，interactionType 为 0 默认全屏（2），否则默认按钮（1）
        if (clickableRange != 2 && clickableRange != 1) {
            clickableRange = -1;
        }
        // Example: a range of 1 or 2 is kept as given; a range of 5 with interactionType 3 becomes
        // -1 and then 1, so only the two buttons take clicks, while with interactionType 0 it
        // becomes 2 and the full-screen view takes them.
        int clickable = clickableRange != -1 ? clickableRange : interactionType != 0 ? 1 : 2;

        iv_close = findViewById(R.id.reward_close_button);
        detialImageView = findViewById(R.id.reward_ad_icon);

        detialImageViewend = findViewById(R.id.reward_ad_icon_end);

        tv_reward_ad_title = findViewById(R.id.video_playing_reward_ad_title);
        tv_reward_ad_content = findViewById(R.id.video_playing_reward_ad_content);
        tv_reward_ad_button = findViewById(R.id.video_playing_download_button);
        btn_download_button = findViewById(R.id.download_button);
        fullscreen_view = findViewById(R.id.fullscreen_clickable_range);

        reward_ad_title = findViewById(R.id.reward_ad_title);
        reward_ad_content = findViewById(R.id.reward_ad_content);
        rel_video_playing_container = findViewById(R.id.video_playing_ad_info_container);
        ad_info_container = findViewById(R.id.ad_info_container);
        iv_tag = findViewById(R.id.img_ad_tag_left);
        // The close button finishes the activity, and since back is swallowed this is the exit;
        // onDestroy then sends the closed broadcast.
        iv_close.setOnClickListener(v -> {
            finish();
        });
        tv_reward_ad_title.setText(title);
        tv_reward_ad_content.setText(content);
        tv_reward_ad_button.setText(action_text);

        // The icon is loaded as a bitmap and copied into both the playing and end-card icon views,
        // which become visible only once the load succeeds.
        if (iconUrl != null) {
            Glide.with(this).asBitmap()
                    .load(iconUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            detialImageView.setImageBitmap(resource);
                            detialImageViewend.setImageBitmap(resource);

                            detialImageView.setVisibility(View.VISIBLE);
                            detialImageViewend.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
        //自定义点击事件
        if (clickable == 1) {
            // Mode 1 routes clicks through the playing and end-card action buttons; any other mode
            // uses the full-screen overlay instead, so the two sets never both call onClick.
            tv_reward_ad_button.setOnClickListener(v -> {
                onClick();
            });

            btn_download_button.setOnClickListener(v -> {
                onClick();
            });
        } else {
            fullscreen_view.setOnClickListener(v -> {
                onClick();
            });
        }

        // The end-card texts keep their layout defaults when the extra is null or empty, unlike
        // the playing texts above, which are set unconditionally.
        if (!TextUtils.isEmpty(title)) {
            reward_ad_title.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            reward_ad_content.setText(content);
        }


        mediaViewContainer = findViewById(R.id.media_video);
        processBar = findViewById(R.id.process_bar);
        // The outer NormalMediaView holds the listeners, while getVideoView returns the inner view
        // that is posted to, prepared and added to the container.
        final NormalMediaView normalMediaView = new NormalMediaView(this);
        normalMediaView.setAdListener(AdListenerFactory.create());

        LogUtil.d("video_src===" + video_src);

        normalMediaView.setVideoPath(video_src);
        normalMediaView.setPlayOnce(true);
        normalMediaView.setFromLogoVisibility(View.GONE);
        normalMediaView.setUseTransform(false);
        mediaView = (NormalMediaView) normalMediaView.getVideoView();
        mediaView.setActivityForLifecycle(this);
        // Posting starts the progress loop now; it keeps reposting itself until completion.
        mediaView.post(updateProcessRunnable);
        mediaView.setVideoCover(video_cover);
        mediaView.setVideoEndCover(video_endcover);
        mediaView.prepare();
        // Example: 15 s becomes 15000 ms, while the default -1 gives -1000.
        final long keepTimeMillis = videoKeepTime * 1000;
        // When the keep time has elapsed, the reward is granted: the close button appears, the
        // progress bar goes away and broadcast_onreward is sent.
        normalMediaView.setOnVideoKeepTimeFinishListener(() -> {
            iv_close.setVisibility(View.VISIBLE);
            processBar.setVisibility(View.GONE);
            sendBroadcast("broadcast_onreward");
        }, keepTimeMillis);


        normalMediaView.addOnVideoCompleteListener(() -> {
            // Setting this stops updateProcessRunnable at its next tick, before the end card
            // replaces the playing controls.
            onCompletedInvoked = true;
            rel_video_playing_container.setVisibility(View.GONE);
            ad_info_container.setVisibility(View.VISIBLE);
            btn_download_button.setText(action_text);
            iv_close.setVisibility(View.VISIBLE);
            findViewById(R.id.include_ad_tag).setVisibility(View.GONE);
            findViewById(R.id.include_ad_tag_end).setVisibility(View.VISIBLE);
            sendBroadcast("broadcast_on_video_complete");
        });


        mediaViewContainer.removeAllViews();
        RelativeLayout.LayoutParams matchParent = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, so the video is centred in the container.
        matchParent.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        // A view may have only one parent, so it is detached from any earlier one first; addView
        // would otherwise throw.
        if (mediaView.getParent() != null && mediaView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }
        mediaViewContainer.addView(mediaView, matchParent);

        //处理视频监测逻辑
        BSAdInfo myAdInfo = new BSAdInfo();
        // Only the generic track URLs are passed on to the tracking listener.
        myAdInfo.setDn_start(trackUrls);
        final VideoAdListener videoAdListener = new VideoAdListener(this, myAdInfo, new MidesAdMediaListener() {
            @Override
            public void onVideoLoaded() {
                videoLoaded = true;
                startVideo(normalMediaView);
            }

            @Override
            public void onVideoStart() {
                if (mediaView == null) {
                    return;
                }
                // The bar spans the keep time when it is positive and shorter than the video,
                // otherwise the full duration; in a 30000 ms video, 15000 gives 15000, while -1000
                // or 40000 gives 30000.
                int totalTime = (keepTimeMillis <= 0 || keepTimeMillis >= mediaView.getDuration()) ? mediaView.getDuration() : (int) keepTimeMillis;
                processBar.setmTotalTime(totalTime);
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoCompleted() {

            }

            @Override
            public void onVideoError() {

            }

        });
        normalMediaView.setNativeAdMediaListener(videoAdListener);
        // If the player is already prepared at this point, playback starts here rather than
        // through onVideoLoaded.
        if (normalMediaView.isPrepared()) {
            startVideo(normalMediaView);
            videoLoaded = true;
        }
    }

    /**
     * Delegates the click to ClickHandler, then tells listeners through broadcast_onclick.
     */
    private void onClick() {
        ClickHandler.handleClick(RewardVideoPlayersActivity.this);
        sendBroadcast("broadcast_onclick");
    }


    /**
     * Sends an action-only intent through LocalBroadcastManager, so only receivers registered in
     * this app process see it.
     */
    private void sendBroadcast(@NonNull String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Starts the inner video view of the given MediaView, and makes the progress bar visible only
     * for reward ads.
     */
    private void startVideo(MediaView media) {
        NormalMediaView normalMediaView = (NormalMediaView) media.getVideoView();
        normalMediaView.start();
        if (adType == AdType.REWARD.getValue()) {
            processBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed so the viewer can leave only through the close button.
        return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent whenever the activity is destroyed, whether through the close button or otherwise.
        sendBroadcast("broadcast_onclosed");
    }

}
