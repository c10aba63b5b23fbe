package unnamed;

import android.os.StrictMode;

/**
 * Works around platform faults of Android 7.0 to 9.0: file:// URIs handed to other apps (the
 * downloaded APK, shared images) no longer throw FileUriExposedException.
 */
public class SystemBugFixer {
    public static void fix() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
