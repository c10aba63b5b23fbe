/*
 * Starts uploading a list of image files once UpgradeSdk.fetchOssToken reports OSS setup through
 * onSuccess; when it reports false, nothing is uploaded. Each non-null file gets its own
 * FileUploadCallback, which reserves the next slot in one shared result list. That keeps URLs in
 * file order, and the callback whose result leaves no slot empty hands the list to
 * completeUploadFor.
 */
package com.common.upgrade.core;

import com.common.upgrade.oss.ImageUploadCallback;
import com.common.upgrade.oss.InitOssCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BatchUploadCallback implements InitOssCallback {

    public final UpgradeSdk sdk;
    public final List files;
    public final ImageUploadCallback imageUploadCallback;

    public BatchUploadCallback(UpgradeSdk sdk, List files, ImageUploadCallback imageUploadCallback) {
        this.sdk = sdk;
        this.files = files;
        this.imageUploadCallback = imageUploadCallback;
    }

    @Override
    public void onSuccess(boolean isSuccess) {
        if (isSuccess) {
            List uploadedUrls = new ArrayList();
            Iterator imageFileIterator = files.iterator();

            while (true) {
                while (imageFileIterator.hasNext()) {
                    File file = (File) imageFileIterator.next();
                    // A null file takes its place with an empty string, so later URLs stay aligned
                    // with their files.
                    if (null == file) {
                        uploadedUrls.add("");
                    } else {
                        String imagePath = file.getPath();
                        FileUploadCallback ossCallback = new FileUploadCallback(this, uploadedUrls);
                        UpgradeSdk.directUploadImageFor(this.sdk, imagePath, ossCallback);
                    }
                }
                return;
            }
        }
    }
}
