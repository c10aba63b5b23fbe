package com.pelvivel.jk.weather.modules.newnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.host.BackendServer;
import com.pelvivel.jk.weather.host.CityHome;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.CalendarIndexFragment3Test;
import com.pelvivel.jk.weather.modules.newnews.holders.video.HotNewsInfoVideoPlayHolder;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.HotInFosVideoFragment;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.HotNewsFragment;
import com.pelvivel.jk.weather.modules.newnews.mvp.ui.fragment.InfosFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.pelvolix.videoplayer.QSVideoView;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The news tabs (HotNewsFragment, as LifeIndexActivity hosts it): the server's tabs become pages, a page lists the server's news,
 * the video tab its videos and, pulled up, the next page below them; offline, the card offers a retry; on the home's 热点 tab the list ends above the tab bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HotNewsFragmentTest {

    @Before
    public void startTheApp() throws Exception {
        BackendServer.ensureStarted();
        ApplicationHelper.getInstance().onCreate(RuntimeEnvironment.getApplication()); // as once the user agreed (FlashActivity)
    }

    @Test
    public void showsTheServersTabsAndPagesOfNews() throws Exception {
        HotNewsFragment fragment = showNewsTabs(Robolectric.buildActivity(FragmentActivity.class).setup().get());

        waitFor(() -> fragment.mNewsPagerAdapter.getItemCount() > 0);
        assertEquals(5, fragment.mNewsPagerAdapter.getItemCount());
        assertEquals("推荐", String.valueOf(fragment.mNewsPagerAdapter.getPageTitle(0)));
        waitFor(() -> fragment.mNewsPagerAdapter.getCurFragment(0) instanceof InfosFragment
                && ((InfosFragment) fragment.mNewsPagerAdapter.getCurFragment(0)).mAdapter.getItemCount() > 0);
        InfosFragment page = (InfosFragment) fragment.mNewsPagerAdapter.getCurFragment(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the list shows no news title", shows(page.getRecyclerView(), "今日天气早知道（1）"));

        int firstPage = page.mAdapter.getItemCount();
        Object firstItem = page.mAdapter.mList.get(0);
        page.requestNews(2); // what pulling up for the next page does: the next page is added below
        waitFor(() -> page.mAdapter.getItemCount() > firstPage);
        assertSame(firstItem, page.mAdapter.mList.get(0));
        page.getRecyclerView().scrollToPosition(page.mAdapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the next page repeats the first", shows(page.getRecyclerView(), "降温降雨提醒（26）"));
    }

    @Test
    public void theVideoTabListsTheServersVideosAndPlaysTheFirst() throws Exception {
        // the device plays what the video service names (the stand-in's address of the video)
        String address = BackendServer.BASE_URL + "/video/weather-v1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(30000, 0));
        HotNewsFragment fragment = showNewsTabs(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        waitFor(() -> fragment.mNewsPagerAdapter.getItemCount() > 0);
        assertEquals("视频", String.valueOf(fragment.mNewsPagerAdapter.getPageTitle(4)));
        fragment.mViewPager.setCurrentItem(4);
        waitFor(() -> fragment.mNewsPagerAdapter.getCurFragment(4) instanceof HotInFosVideoFragment
                && ((HotInFosVideoFragment) fragment.mNewsPagerAdapter.getCurFragment(4)).mAdapter.getItemCount() > 0);
        HotInFosVideoFragment page = (HotInFosVideoFragment) fragment.mNewsPagerAdapter.getCurFragment(4);
        assertEquals("weather-v1", page.mAdapter.mVideoList.get(0).getVideoId());
        QSVideoView player = ((HotNewsInfoVideoPlayHolder) page.getRecyclerView().findViewHolderForAdapterPosition(0)).qsVideoView;
        waitFor(() -> player.isPlaying());
        assertEquals(address, player.getUrl());
        // pulled up, the list adds the next page below as new rows
        int firstPage = page.mAdapter.getItemCount();
        int[] inserted = {-1, -1};
        page.mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        page.mPresenter.requestVideoData(false, page.mPage + 1); // what pulling up for the next page does
        waitFor(() -> page.mAdapter.mVideoList.size() > 10);
        assertEquals(firstPage, inserted[0]);
        assertEquals(page.mAdapter.getItemCount() - firstPage, inserted[1]);
    }

    @Test
    public void withoutANetworkNoTabsAreAskedFor() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HotNewsFragment fragment = showNewsTabs(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.comm_network_error_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fragment.noNetWork.getVisibility());
        assertTrue("the card shows no retry", fragment.noNetWork.isErrorState());
        assertEquals(0, fragment.mNewsPagerAdapter.getItemCount());
    }

    @Test
    public void aPullBeforeTheTabsCameEndsItsSpinner() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HotNewsFragment fragment = showNewsTabs(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.smartRefreshLayout.autoRefresh()); // the user pulls the card down: no page to refresh yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the spinner still turns", fragment.smartRefreshLayout.autoRefresh()); // closed, so a new pull starts
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onTheHotTabTheListsLastRowShowsWholeAboveTheTabBar() throws Exception {
        MainActivity home = CityHome.start();
        View screen = home.getWindow().getDecorView();
        CalendarIndexFragment3Test.tap(CityHome.text(screen, "热点"));
        CityHome.passTime(20);
        RecyclerView list = (RecyclerView) CalendarIndexFragment3Test.find(screen, v -> v.getId() == R.id.news_recyclerview && v.getGlobalVisibleRect(new Rect()));
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
            CityHome.drag(screen, screen.getWidth() / 2, screen.getHeight() * 8 / 10, screen.getWidth() / 2, screen.getHeight() * 3 / 10);
            CityHome.passTime(3);
        }
        View lastRow = list.getChildAt(list.getChildCount() - 1);
        Rect row = new Rect(), bar = new Rect();
        lastRow.getGlobalVisibleRect(row);
        home.findViewById(R.id.navTab).getGlobalVisibleRect(bar);
        assertTrue("the last row " + row + " lies under the tab bar " + bar, row.height() == lastRow.getHeight() && row.bottom <= bar.top);
    }

    private static HotNewsFragment showNewsTabs(FragmentActivity activity) {
        FrameLayout container = new FrameLayout(activity);
        container.setId(android.R.id.custom);
        activity.setContentView(container);
        HotNewsFragment fragment = HotNewsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        return fragment;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
