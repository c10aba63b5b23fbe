package com.common.upgrade.core;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.common.upgrade.oss.OssUpdateFileCallback;

import java.util.List;

class FileUploadCallback implements OssUpdateFileCallback {

    public final List uploadedUrls;
    public final BatchUploadCallback batch;
    private final int index;

    public FileUploadCallback(BatchUploadCallback batch, List uploadedUrls) {
        this.batch = batch;
        this.uploadedUrls = uploadedUrls;
        // Keeps this file's place in the list, so its URL stands in file order whenever it comes.
        synchronized (uploadedUrls) {
            this.index = uploadedUrls.size();
            uploadedUrls.add(null);
        }
    }

    @Override
    public void onSuccess(PutObjectResult result, String resultUrl) {
        place(resultUrl);
    }

    @Override
    public void onFailed(String code, String message) {
        place("");
    }

    /** Fills this file's place (a failed file gets ""), and completes the batch once no place is empty. */
    private void place(String url) {
        synchronized (uploadedUrls) {
            uploadedUrls.set(index, url);
            if (uploadedUrls.contains(null)) {
                return;
            }
            BatchUploadCallback batch = this.batch;
            UpgradeSdk.completeUploadFor(batch.sdk, batch.files, uploadedUrls, batch.imageUploadCallback);
        }
    }

    @Override
    public void onProgress(long totalSize, long totalProgress) {
    }
}
