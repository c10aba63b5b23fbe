/*
 * Receives byte progress for a resumed download from the OSS SDK and posts it to the main thread
 * as a ProgressNotifier.
 */
package com.common.upgrade.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;

class ProgressListener implements OSSProgressCallback<GetObjectRequest> {
    public final long startOffset;
    public final String destPath;

    public ProgressListener(OssManager manager, long startOffset,
                            String destPath) {
        this.startOffset = startOffset;
        this.destPath = destPath;
    }

    @Override
    public void onProgress(GetObjectRequest request, long received,
                           long total) {
        // Each report becomes a new Runnable on the main looper, carrying this listener so its
        // offset and path can be read there.
        OssManager.post(new ProgressNotifier(this, received, total));
    }
}
