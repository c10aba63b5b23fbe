/*
 * Adapter that receives SDK download progress on the SDK's thread and posts a ProgressRunnable to
 * the main thread. It keeps the resume offset so that percentages also count the bytes saved
 * before this request.
 */
package com.telrolin.oss.core.oss;

import app.oss.GetObjectCallback;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;

class ProgressForwarder implements OSSProgressCallback<GetObjectRequest> {
    public final AudioOssManager audioOssManager;
    public final long fileSizeOffset;
    public final GetObjectCallback callback;

    public ProgressForwarder(AudioOssManager audioOssManager, long curSaveFileSize, GetObjectCallback callback) {
        this.audioOssManager = audioOssManager;
        this.fileSizeOffset = curSaveFileSize;
        this.callback = callback;
    }

    @Override
    public void onProgress(GetObjectRequest request, long cur, long total) {
        AudioOssManager.runOnMainThread(new ProgressRunnable(this, cur, total));
    }
}
