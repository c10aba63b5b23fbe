package unnamed;

import com.hy.jk.weather.voice.Releasable;
import com.quatatec.osstool.listener.MediaVoicePlayListener;

/**
 * The voice broadcast's players as the pages and widgets see them; VoiceBroadcastManager plays.
 */
public class ResourceReleaser {
    /** true while a broadcast is playing (VoiceBroadcastManager sets it) */
    public static volatile boolean isPlaying;
    private static Releasable releasable;

    public static boolean isPlaying() {
        return isPlaying;
    }

    /** No player is held. */
    public static boolean isReleased() {
        return !isPlaying;
    }

    public static void stop(MediaVoicePlayListener listener) {
        VoiceBroadcastManager.getInstance().stop(listener);
    }

    /** Runs once the players are released. */
    public static void setReleasable(Releasable releasable) {
        ResourceReleaser.releasable = releasable;
    }

    public static void release() {
        if (releasable != null) {
            releasable.release();
        }
        VoiceBroadcastManager.getInstance().stop(null);
    }
}
