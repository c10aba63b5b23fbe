/*
 * Measures how long named steps take, using SystemClock.elapsedRealtime. startTiming stores a
 * start time per name, and stopTiming removes it and returns the elapsed milliseconds.
 */
package app.timing;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;

/**********************************************************************************
 * 类描述： 流程耗时统计介绍
 * <p>
 * <p>
 * <p>**************************************************************************************
 */
final public class TimingUtil {
    /**
     * 各环节的开始时间
     */
    public static HashMap<String, Long> startTimes = null;

    public static long stopTiming(String name) {

        if (!TextUtils.isEmpty(name)) {

            if (startTimes == null) {
                startTimes = new HashMap<>();
            }

            // Removing the entry means a second stop on the same name returns 0. A name that was
            // never started also returns 0.
            Long startTime = startTimes.remove(name);

            if (startTime != null) {
                long endTime = SystemClock.elapsedRealtime();
                long duration = endTime - startTime;
                // A zero difference gives 0 too; for example, a start at 5000 ms and a stop at
                // 5000 ms returns 0.
                if (duration > 0) {
                    return duration;
                }
            }
        }
        return 0;
    }

    /**
     * 记录开始环节耗时
     */
    public static void startTiming(String name) {

        if (!TextUtils.isEmpty(name)) {

            if (startTimes == null) {
                startTimes = new HashMap<>();
            }

            // Starting a name again overwrites its earlier start time.
            startTimes.put(name, SystemClock.elapsedRealtime());
        }
    }
}
