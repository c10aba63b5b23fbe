/*
 * Upload listener used by uploadFile: percent progress, the final object URL, or a string error
 * code.
 */
package com.telrolin.oss.core.oss;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface TransferCallback {
	void onSuccess(PutObjectResult result, String url);
	void onFailed(String errorCode, String errorMessage);
	void onProgress(long progress, long total);
}
