package com.pelvivel.jk.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.pelvivel.jk.weather.host.AppDriver;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;

/**
 * The app's start as the device runs it: Robolectric, the host, creates the manifest's
 * application and launches the manifest's launcher activity. From there the test only does what
 * the device and its user do: it runs the main thread and lets time pass, shows each screen and
 * dialog it reaches (printing the activity and its visible text), answers a dialog with its
 * positive button, allows the permissions the app asks for, and brings up each activity the app
 * starts. The app's servers are reached through its own settings only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArouterClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AppStartTest {
    private static final String MAIN_ACTIVITY = "com.pelvivel.jk.weather.main.activity.MainActivity";
    private static final String HOME_FRAGMENT = "com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment";
    /** steps until the main screen: each one answers the screen or lets time pass */
    private static final int STEPS = 600;

    private final AppDriver driver = new AppDriver();

    @Test
    public void startsFromTheLauncherToTheHomeTab() throws Exception {
        driver.start(() -> MAIN_ACTIVITY.equals(driver.current().getClass().getName()), STEPS);
        for (int step = 0; step < 10; step++) {
            AppDriver.passTime();
        }
        AppDriver.idle();
        driver.showNewDialog();
        System.out.print("reached: ");
        AppDriver.show(driver.current());
        assertEquals(MAIN_ACTIVITY, driver.current().getClass().getName());
        assertHomeTabShowing((FragmentActivity) driver.current());
    }

    /** The main screen's pager stands at its first tab, the home page, and shows it. */
    private static void assertHomeTabShowing(FragmentActivity activity) {
        ViewPager2 pager = findPager(activity.getWindow().getDecorView());
        assertNotNull("the main screen has no tab pager", pager);
        assertEquals(0, pager.getCurrentItem());
        Fragment home = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (HOME_FRAGMENT.equals(fragment.getClass().getName())) {
                home = fragment;
            }
        }
        assertNotNull("the home tab's page was not created", home);
        assertTrue("the home tab's page is not showing", home.isResumed() && home.isVisible());
        System.out.println("home tab showing: " + home.getClass().getName());
    }

    private static ViewPager2 findPager(View view) {
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
