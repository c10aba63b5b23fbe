/*
 * Posts, delays and cancels Runnables on the main looper through one static Handler made at class
 * load; null runnables are ignored.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        if (mainHandler != null && r != null) {
            mainHandler.post(r);
        }
    }

    public static void postDelayed(Runnable r, long delay) {
        if (mainHandler != null && r != null) {
            mainHandler.postDelayed(r, delay);
        }
    }

    /**
     * Cancels only pending posts of this same Runnable instance.
     */
    public static void remove(Runnable r) {
        if (mainHandler != null && r != null) {
            mainHandler.removeCallbacks(r);
        }
    }

}
