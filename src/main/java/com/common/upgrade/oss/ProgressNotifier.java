/*
 * Converts raw download progress into a whole-file percentage on the main thread and forwards it
 * to UpgradeSdk.callback.
 */
package com.common.upgrade.oss;

import android.util.Log;

import app.AppConstants;
import com.common.upgrade.core.UpgradeSdk;

class ProgressNotifier implements Runnable {
    public final ProgressListener listener;
    public final long received;
    public final long total;

    public ProgressNotifier(ProgressListener listener, long received, long total) {
        this.listener = listener;
        this.received = received;
        this.total = total;
    }

    @Override
    public void run() {
        // Treats received and total as counts within the resumed range and adds the start offset
        // to both. For example, offset 4000, received 1000 and total 6000 give 5000*100/10000 =
        // 50.
        int progress = (int) ((received + listener.startOffset) * 100 / (total + listener.startOffset));
        Log.e("lpb", "progress: " + progress + " totalSize: " + total);
        // Reports from a download whose destPath no longer matches the current download path are
        // dropped.
        if (listener.destPath.equals(AppConstants.currentDownloadPath)) {
            if (UpgradeSdk.callback != null)
                UpgradeSdk.callback.onProgress(progress, total);
        }
    }
}
