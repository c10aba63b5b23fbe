package com.pelvivel.jk.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.pelvivel.jk.weather.host.ShadowArouterClassUtils;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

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

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> current;
    private Dialog answeredDialog;
    private ShadowActivity.PermissionsRequest answeredRequest;

    @Test
    public void startsFromTheLauncherToTheHomeTab() throws Exception {
        System.out.println("application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launcher);
        launch(launcher);
        for (int step = 0; step < STEPS && !isMainActivity(); step++) {
            idle();
            if (answerDialog() || answerPermissions() || followStartedActivity()) {
                continue;
            }
            passTime();
        }
        for (int step = 0; step < 10; step++) {
            passTime();
        }
        idle();
        showNewDialog();
        System.out.print("reached: ");
        show(current.get());
        assertEquals(MAIN_ACTIVITY, current.get().getClass().getName());
        assertHomeTabShowing((FragmentActivity) current.get());
    }

    private boolean isMainActivity() {
        return MAIN_ACTIVITY.equals(current.get().getClass().getName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Background work gets 50 ms to report, the app's clock moves on 200 ms. */
    private static void passTime() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Brings up the activity an intent names, as the system would, and shows it. */
    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> target = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> previous = current;
        if (previous != null) {
            previous.pause();
        }
        current = Robolectric.buildActivity(target, intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        idle();
        show(current.get());
    }

    /** The next activity the app started, when it is one of its own. */
    private boolean followStartedActivity() throws ClassNotFoundException {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return false;
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return true; // the system's permission prompt, answered in answerPermissions
        }
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("leaves the app: " + intent);
                return true;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        launch(intent);
        return true;
    }

    /** A dialog newly shown: printed, then answered with its positive button as the user would. */
    private boolean answerDialog() {
        Dialog dialog = showNewDialog();
        if (dialog == null) {
            return false;
        }
        View positive = findPositiveButton(dialog.getWindow().getDecorView());
        assertNotNull("the dialog has no positive button", positive);
        System.out.println("the user taps: " + (positive instanceof TextView ? ((TextView) positive).getText() : positive));
        positive.performClick();
        idle();
        return true;
    }

    /** A dialog newly shown, printed; null when there is none. */
    private Dialog showNewDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog == answeredDialog) {
            return null;
        }
        answeredDialog = dialog;
        System.out.println("dialog: " + dialog.getClass().getName());
        printTexts(dialog.getWindow().getDecorView());
        return dialog;
    }

    /** A permission request newly made: the user allows it. */
    private boolean answerPermissions() {
        Activity activity = current.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answeredRequest) {
            return false;
        }
        answeredRequest = request;
        System.out.println("the user allows: " + String.join(", ", request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        return true;
    }

    private static View findPositiveButton(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == android.R.id.button1 || idName(view).contains("positive")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findPositiveButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private static void show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("    " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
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
