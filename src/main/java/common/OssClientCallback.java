package common;

import app.oss.token.OssTokenInfo;

import com.alibaba.sdk.android.oss.OSSClient;

/**
 * Receives the OSS client once OssTokenManager has a valid token, on the main thread.
 */
public interface OssClientCallback {
    void onClientReady(OSSClient client, OssTokenInfo token);
}
