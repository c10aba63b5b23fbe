package com.pelvivel.jk.weather.modules.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.event.StartHotEvent;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import org.pelvolix.videoplayer.QSVideoView;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Forecast video page: launched as the home screen launches it with a video, it lists that video first, then the server's others, and plays it; scrolled to its end, it adds the next page below. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WeatherForecastActivityTest {

    @Test
    public void listsTheLaunchedVideoThenTheServersVideosAndPlaysIt() throws Exception {
        BackendServer.ensureStarted();
        List<String> played = AppDriver.decodesMedia();
        ApplicationHelper.getInstance().onCreate(RuntimeEnvironment.getApplication()); // as FlashActivity does once the user has agreed
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WeatherVideoBean launched = new WeatherVideoBean();
        launched.videoId = "weather-v2";
        launched.title = "首页的视频";
        WeatherForecastActivity.launch(home, true, true, launched);
        WeatherForecastActivity page = Robolectric.buildActivity(WeatherForecastActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 200 && page.videoAdapter.mVideoList.size() <= 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<WeatherVideoBean> shown = page.videoAdapter.mVideoList;
        assertEquals(10, shown.size()); // the first page of 10, the launched one moved to the top
        assertEquals("首页的视频", shown.get(0).title);
        assertEquals("weather-v1", shown.get(1).videoId);
        assertEquals("weather-v3", shown.get(2).videoId);
        // the first one plays from the address the server gives for it (/video/getUrl)
        QSVideoView player = page.findViewById(R.id.qs_videoview);
        AppDriver.await(() -> player.isPlaying());
        assertEquals(Collections.singletonList(BackendServer.BASE_URL + "/video/weather-v2.mp4"), played);
        // scrolled to its end, the list adds the server's next page below as new rows
        int firstPage = page.videoAdapter.getItemCount();
        int[] inserted = {-1, -1};
        page.videoAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        page.mRecyclerView.scrollToPosition(firstPage - 1);
        for (int i = 0; i < 200 && shown.size() <= 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(20, shown.size());
        assertEquals(firstPage, inserted[0]);
        assertEquals(page.videoAdapter.getItemCount() - firstPage, inserted[1]);
        // the bar under the list reads 更多视频 and a tap on it sends the home to its hot videos
        TextView more = page.findViewById(R.id.moreVideo);
        assertEquals("更多视频", more.getText().toString());
        HotTab hotTab = new HotTab();
        EventBus.getDefault().register(hotTab);
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, hotTab.page);
        assertTrue(page.isFinishing());
    }

    /** Where the home hears which hot tab's page to show (MainActivity.startHotFragment). */
    static class HotTab {
        int page;

        @Subscriber(mode = ThreadMode.MAIN)
        void startHotFragment(StartHotEvent event) {
            page = event.page;
        }
    }
}
