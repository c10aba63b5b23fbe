/*
 * Reports an OSS object download: byte progress as current and total sizes, success with the
 * result, or failure with a message, keyed by object.
 */
package app.oss;

import com.alibaba.sdk.android.oss.model.GetObjectResult;

public interface GetObjectCallback {
    void onSuccess(GetObjectResult result, String objectKey);
    void onFailed(String objectKey, String errorMsg);
    void onProgress(long currentSize, long totalSize);
}
