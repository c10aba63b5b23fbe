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
        synchronized (uploadedUrls) {
            uploadedUrls.set(index, resultUrl);
            if (uploadedUrls.contains(null)) {
                return;
            }
            BatchUploadCallback batch = this.batch;
            UpgradeSdk.completeUploadFor(batch.sdk, batch.files, uploadedUrls, batch.imageUploadCallback);
        }
    }

    @Override
    public void onFailed(String code, String message) {
        synchronized (uploadedUrls) {
            uploadedUrls.set(index, "");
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
