/*
 * Callback for asyncUploadImage that receives percentage progress, the result with the object's
 * URL, or an error code and message.
 */
package com.common.upgrade.oss;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OssUpdateFileCallback {
    public void onSuccess(PutObjectResult result, String fileName);

    public void onFailed(String errorCode, String errorMsg);

    public void onProgress(long percent, long total);
}
