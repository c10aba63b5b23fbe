package com.pelvivel.jk.weather.host;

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

import com.necer.utils.SpUtils;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.PreferenceHelper;

/**
 * The device and its user, as the tests play them: launches the manifest's launcher activity, runs
 * the main thread and lets time pass, prints each screen and dialog, answers a dialog with its
 * positive button, allows the permissions the app asks for and brings up each activity it starts.
 */
public class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> current;
    private Dialog answeredDialog;
    private ShadowActivity.PermissionsRequest answeredRequest;

    /** Launches the launcher activity, then plays the user for up to steps steps or until done. */
    public void start(BooleanSupplier done, int steps) throws Exception {
        System.out.println("application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launcher);
        launch(launcher);
        run(done, steps);
    }

    /** Each step answers the screen or lets time pass. */
    public void run(BooleanSupplier done, int steps) throws Exception {
        for (int step = 0; step < steps && !done.getAsBoolean(); step++) {
            idle();
            if (answerPermissions() || answerDialog() || followStartedActivity()) {
                continue;
            }
            passTime();
        }
    }

    /**
     * The app's set-up as at the user's agreement to the protocol (FlashActivity), which unpacks the
     * almanac, and the set-up it puts off for a moment (OSS and voice files, 200 ms on).
     */
    public static void startAgreed() throws InterruptedException {
        PreferenceHelper.getInstance().putBoolean("user_click_protocol", true);
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
        await(() -> SpUtils.getBoolean("isloaddbfrist", false));
        passTime();
    }

    /** Runs the main thread, letting background work report, until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("not reached in 10 s", condition.getAsBoolean());
    }

    /**
     * The device's media player: a file or address whose bytes begin as MP3 or MP4 (or an asset the
     * app opened) plays for 0.3 s; any other source fails to be set. Returns what it played, in order.
     */
    public static List<String> decodesMedia() {
        List<String> played = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String name = ReflectionHelpers.getField(source, "dataSource");
            try (InputStream in = name.startsWith("http") ? new URL(name).openStream() : new File(name).isFile() ? new FileInputStream(name) : null) {
                byte[] head = in == null ? new byte[]{(byte) 0xff, (byte) 0xe0} : in.readNBytes(8);
                boolean mp3 = head.length > 1 && (head[0] & 0xff) == 0xff && (head[1] & 0xe0) == 0xe0;
                if (!mp3 && !(head.length == 8 && new String(head, 4, 4, StandardCharsets.US_ASCII).equals("ftyp"))) {
                    return null;
                }
                played.add(name);
                return new ShadowMediaPlayer.MediaInfo(300, 0);
            } catch (IOException e) {
                return null;
            }
        });
        return played;
    }

    public Activity current() {
        return current.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Background work gets 50 ms to report, the app's clock moves on 200 ms. */
    public static void passTime() throws InterruptedException {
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

    /** A dialog newly shown: printed, then answered with its positive button, when it has one, as the user would. */
    private boolean answerDialog() {
        Dialog dialog = showNewDialog();
        if (dialog == null) {
            return false;
        }
        View positive = findPositiveButton(dialog.getWindow().getDecorView());
        if (positive != null) {
            System.out.println("the user taps: " + (positive instanceof TextView ? ((TextView) positive).getText() : positive));
            positive.performClick();
            idle();
        }
        return true;
    }

    /** A dialog newly shown, printed; null when there is none. */
    public Dialog showNewDialog() {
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
        allow(activity, request);
        return true;
    }

    /**
     * The user allows the activity's permission request, and the answer comes back as the system
     * hands it back, as the result of the prompt the activity started (so it reaches the fragment
     * that asked, and the activity may ask again).
     */
    public static void allow(Activity activity, ShadowActivity.PermissionsRequest request) {
        System.out.println("the user allows: " + String.join(", ", request.requestedPermissions));
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Intent prompt = activity.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions);
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, answer);
        idle();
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

    public static void show(Activity activity) {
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
}
