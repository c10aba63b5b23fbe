package com.pelvivel.jk.weather.host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.PreferenceHelper;

/**
 * The home screen of a start after the protocol was agreed (location allowed), reached as the app
 * reaches it: the launcher, FlashActivity and its config request, then MainActivity; whichever test
 * ran before in this process. Ready once it names its city (at most 10 s).
 */
public final class CityHome {
    private CityHome() {
    }

    public static MainActivity start() throws Exception {
        BackendServer.ensureStarted();
        PreferenceHelper.getInstance().putBoolean("first_app_install", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.startAgreed();
        AppDriver driver = new AppDriver();
        driver.start(() -> driver.current() instanceof MainActivity, 600);
        MainActivity home = (MainActivity) driver.current();
        TextView title = home.findViewById(R.id.weather_main_city);
        for (int step = 0; step < 200 && title.getText().length() == 0; step++) {
            passTime(1);
        }
        passTime(4);
        return home;
    }

    /**
     * Lets background work report (50 ms each) while the app's clock moves on 200 ms a step; 11
     * steps also pass the app's guard against fast repeated clicks (ClickUtils3, 500 ms).
     */
    public static void passTime(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * A finger drawn through the window from one point to another (whole pixels) in ten moves a
     * frame (16 ms) apart; a finger that doesn't move is a tap.
     */
    public static void drag(View window, int x0, int y0, int x1, int y1) {
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int moved = Math.min(step, 10);
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x0 + (x1 - x0) * moved / 10, y0 + (y1 - y0) * moved / 10, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The next 100 frames (16 ms apart) drawn, so what slides as frames are drawn (a fling, the drawer) comes to rest. */
    public static void drawFrames(View window) {
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(frame);
        }
    }

    /** The first card of the home's list that this holder shows, the list scrolled to it. */
    public static <T extends RecyclerView.ViewHolder> T card(Activity home, Class<T> holder) throws InterruptedException {
        RecyclerView cards = home.findViewById(R.id.mRecyclerView);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            passTime(1);
            RecyclerView.ViewHolder shown = cards.findViewHolderForAdapterPosition(i);
            if (holder.isInstance(shown)) {
                return holder.cast(shown);
            }
        }
        throw new AssertionError("no card of " + holder.getSimpleName());
    }

    /** The visible view showing exactly this text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("nothing shows " + text, found);
        return found;
    }

    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
