/*
 * Runs one-shot callbacks on the main thread, paced either by an explicit delay or by a back-off
 * queue of 1, 3, 11, 36 and 120 seconds. A single shared instance comes from getInstance, and each
 * schedule call posts one tick, so a caller repeats schedule from onTick to keep the loop going.
 * When the queue runs dry or release is called, pending posts are removed and the shared instance
 * is dropped, so the next getInstance starts with a fresh queue.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import app.util.LogUtils;

/**
 * 延迟轮序
 */
public final class DelayLoop {

    public interface Callback2 {
        void onTick();
    }

    public static volatile DelayLoop instance;

    public DelayLoop() {
        handler = new Handler(Looper.getMainLooper());
        handlerRef = new WeakReference<>(handler);

        initDelays();
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor calls initDelays.
     */
    public List delays = new LinkedList<Integer>();
    public WeakReference<Handler> handlerRef = null;
    public Handler handler = null;

    public static DelayLoop getInstance() {
        if (instance == null) {
            synchronized (DelayLoop.class) {
                if (instance == null) {
                    instance = new DelayLoop();
                }
            }
        }

        return instance;
    }

    /**
     * A delay of -1 takes the next queued value in seconds; any other delay is used as given and
     * leaves the queue untouched. An empty queue ends the loop even when an explicit delay is
     * passed, so explicit delays still need initDelays to have left entries.
     */
    public void schedule(Callback2 callback, int delay) {
        if (handlerRef == null) {
            return;
        }

        Handler handler = handlerRef.get();
        if (handler == null) {
            return;
        }

        if (delays != null && delays.size() > 0) {
            int postTime = 0;

            if (delay == -1) {
                try {
                    postTime = (int) delays.remove(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    release();

                    return;
                }

                LogUtils.warn("==> 循环时间：" + postTime);
            } else {
                LogUtils.warn("==> 限流延迟时间：" + delay);
                postTime = delay;
            }

            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.warn("dkk == =>>> postDelayed");

                            if (callback != null) {
                                callback.onTick();
                            }
                        }
                    },
                    postTime * 1000
            );
        } else {
            LogUtils.warn("==> 循环完毕");
            release();
        }
    }

    public void release() {
        if (handlerRef != null) {
            Handler handler = handlerRef.get();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        instance = null;
    }

    public void initDelays() {
        if (delays == null) {
            return;
        }

        delays.clear();
        delays.add(1);
        delays.add(3);
        delays.add(11);
        delays.add(36);
        delays.add(2 * 60);
    }
}
