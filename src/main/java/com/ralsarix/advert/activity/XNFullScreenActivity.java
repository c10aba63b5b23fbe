/*
 * Shows a video ad full screen from a BSAdInfo passed under the XNINFO extra, using a VideoView
 * whose controller carries a prepare view and an ad info view holding the close control. onCreate
 * must run initVideoView before initAdInfo, because the info view exists only when ad info was
 * supplied. The player follows the activity lifecycle through pause, resume and release. The
 * static download listener must be set before launch for it to reach the info view.
 */
package com.ralsarix.advert.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsarix.advert.core.ad.listener.AdDownloadListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.videoplayer.component.AdVideoInfoView;
import com.ralsarix.advert.videoplayer.component.PrepareView;
import com.ralsarix.advert.videoplayer.controll.WhiteVideoController;
import com.ralsarix.advert.videoplayer.player.VideoView;
import com.pelvivel.jk.weather.fission.R;

import unnamed.AdListenerFactory;
import unnamed.VideoAdListener;
import unnamed.VideoComponent;

public class XNFullScreenActivity extends AppCompatActivity implements View.OnClickListener {

    public FrameLayout mFrameLayout;
    public VideoView<?> mVideoView;
    public WhiteVideoController mController;
    public AdVideoInfoView adVideoInfoView;
    public BSAdInfo mInfo;
    /**
     * Static, so it can be set before the activity exists; each later instance hands the same
     * listener to its AdVideoInfoView.
     */
    public static AdDownloadListener adDownloadListener;

    /**
     * Back is swallowed, so within this class only the close control, or missing ad info at start,
     * ends the activity.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bison_full_screen);
        //沉浸式隐藏导航栏，全屏布局
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE);
        mFrameLayout = findViewById(R.id.fullscreen_container);
        // Null when the extra is missing, in which case initVideoView builds nothing.
        mInfo = (BSAdInfo) getIntent().getSerializableExtra("XNINFO");

        initVideoView();
        initAdInfo();

    }

    private void initAdInfo(){
        // Without ad info there is no close control and back is swallowed, so the screen ends here.
        if (adVideoInfoView == null) {
            finish();
            return;
        }
        TextView tv_ad_close = adVideoInfoView.findViewById(R.id.tv_ad_close);
        tv_ad_close.setOnClickListener(this);
    }

    private void initVideoView() {
        // Returning here leaves mVideoView and adVideoInfoView null, which initAdInfo and the
        // lifecycle methods check for.
        if (mInfo == null) {
            return;
        }

        mVideoView = new VideoView(this);
        mVideoView.setLooping(false);
        mController = new WhiteVideoController(this);
        PrepareView prepareView = new PrepareView(this);
        mController.addComponents(new VideoComponent[]{prepareView});
        adVideoInfoView = new AdVideoInfoView(this, adDownloadListener);
        adVideoInfoView.setAdListener(AdListenerFactory.create());
        adVideoInfoView.setInfo(mInfo);
        mController.addComponents(new VideoComponent[]{adVideoInfoView});
        // Only the first source URL is played; with none, no URL is set.
        if (mInfo.getSrcUrls() != null && mInfo.getSrcUrls().length > 0) {
            mVideoView.setUrl(mInfo.getSrcUrls()[0]);
        }

        mVideoView.setVideoController(mController);
        // The same listener receives tracking events from both the info view and the player.
        final VideoAdListener videoAdListener = new VideoAdListener(this, mInfo);
        adVideoInfoView.setAdMediaListener(videoAdListener);
        mVideoView.setVideoAdListener(videoAdListener);
        // Index 0 puts the video beneath every other child of the container, including the ad icon
        // added next.
        mFrameLayout.addView(mVideoView, 0);

        mVideoView.start();

        addADIcon();
    }

    public static void setAdDownloadListener(final AdDownloadListener listener){
        adDownloadListener = listener;
    }

    /**
     * 添加AD小图标
     */
    public void addADIcon() {
        //添加广告小图标
        ImageView ivAdIcon = new ImageView(this);
        ivAdIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ad_bottom));
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.START|Gravity.BOTTOM;
        // These margins are in pixels, not dp.
        adParams.bottomMargin = 4;
        adParams.leftMargin = 40;
        mFrameLayout.addView(ivAdIcon, adParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover the case where no ad info was supplied and no player was built.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }

    }

    @Override
    public void onClick(View v) {
        // The info view and player are released before finishing; onDestroy also calls release on
        // the player afterwards.
        if(v.getId() == R.id.tv_ad_close){
            adVideoInfoView.release();
            if (mVideoView != null) {
                mVideoView.release();
            }
            finish();
        }
    }
}
