package com.common.upgrade.core;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.common.upgrade.oss.OssUpdateFileCallback;

import java.util.List;

class FileUploadCallback implements OssUpdateFileCallback {

    public final List uploadedUrls;
    public final BatchUploadCallback batch;

    public FileUploadCallback(BatchUploadCallback batch, List uploadedUrls) {
        this.batch = batch;
        this.uploadedUrls = uploadedUrls;
    }

    @Override
    public void onSuccess(PutObjectResult result, String resultUrl) {
        uploadedUrls.add(resultUrl);
        BatchUploadCallback batch = this.batch;
        UpgradeSdk.completeUploadFor(batch.sdk, batch.files, uploadedUrls, batch.imageUploadCallback);
    }

    @Override
    public void onFailed(String code, String message) {
        uploadedUrls.add("");
        BatchUploadCallback batch = this.batch;
        UpgradeSdk.completeUploadFor(batch.sdk, batch.files, uploadedUrls, batch.imageUploadCallback);
    }

    @Override
    public void onProgress(long totalSize, long totalProgress) {
    }
}
