package com.ralsarix.advert.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.CityHome;
import com.ralsarix.advert.info.BSAdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** The ad SDK's own pages, opened by their intents: a 5 s video the device can play. */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {
    private static final String VIDEO = "http://127.0.0.1/ad.mp4";

    private static void deviceCanPlay(int durationMillis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(VIDEO)),
                new ShadowMediaPlayer.MediaInfo(durationMillis, 100));
    }

    @Test
    public void rewardPageShowsItsCloseAfterTheKeepTimeAndItsEndCardWhenTheVideoEnds() throws Exception {
        deviceCanPlay(5000);
        Intent intent = new Intent().putExtra(RewardVideoPlayersActivity.Ad_title, "天气好礼").putExtra(RewardVideoPlayersActivity.Ad_content, "看完领奖励")
                .putExtra(RewardVideoPlayersActivity.Action_text, "立即领取").putExtra(RewardVideoPlayersActivity.Ad_src_url, VIDEO)
                .putExtra(RewardVideoPlayersActivity.Video_keep_time, 3L);
        RewardVideoPlayersActivity page = Robolectric.buildActivity(RewardVideoPlayersActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        CityHome.text(root, "天气好礼");
        CityHome.text(root, "立即领取");
        View close = page.findViewById(R.id.reward_close_button);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ad_info_container).getVisibility());
        close.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void fullScreenPagePlaysTheAdsVideoUntilItsCloseIsTapped() throws Exception {
        deviceCanPlay(5000);
        BSAdInfo info = new BSAdInfo();
        info.setSrcUrls(new String[]{VIDEO});
        XNFullScreenActivity page = Robolectric.buildActivity(XNFullScreenActivity.class, new Intent().putExtra("XNINFO", info)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(page.mVideoView.isPlaying());
        page.findViewById(R.id.tv_ad_close).performClick();
        assertTrue(page.isFinishing());
        assertEquals(0, page.mVideoView.getCurrentState());
    }
}
