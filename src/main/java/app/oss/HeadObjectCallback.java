/*
 * Reports an OSS head request. Success hands back the request and its result; failure gives the
 * object key and an error message.
 */
package app.oss;

import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;

public interface HeadObjectCallback {
    void onSuccess(HeadObjectRequest headObjectRequest, HeadObjectResult result);
    void onFailed(String objectKey, String errorMsg);
}
