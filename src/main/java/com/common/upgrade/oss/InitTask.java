/*
 * Builds the OSS client off the main thread for OssManager.initOSS, using STS credentials from the
 * OssBean and fixed timeout and retry limits. It writes the client and possibly a replacement
 * endpoint back into the manager, then posts InitFinishedNotifier to the main thread.
 */
package com.common.upgrade.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.common.upgrade.bean.OssBean;

class InitTask implements Runnable {
    public final OssManager manager;
    public final OssBean bean;
    public final String defaultEndpoint;
    public final InitOssCallback callback;

    public InitTask(OssManager manager, OssBean bean, String defaultEndpoint,
                    InitOssCallback callback) {
        this.manager = manager;
        this.bean = bean;
        this.defaultEndpoint = defaultEndpoint;
        this.callback = callback;
    }

    @Override
    public void run() {
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时，15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时，15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数，5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数，2次
        conf.setMaxErrorRetry(2);
        // The temporary key id, secret and security token all come from the bean; their expiry is
        // not handled here.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(),
                bean.getAccessKeySecret(), bean.getToken());
        try {
            // mOss stays null until this assignment, so the manager cannot upload or download
            // before this task has run.
            manager.mOss = new OSSClient(manager.ctx, manager.endpoint, credentialProvider, conf);
        } catch (Exception e) {
            Log.d("OssManager", "OssManager->initOSS():" + e.getMessage());
            // If the client cannot be built with the requested endpoint, the stored or Shanghai
            // fallback is tried once. A second failure is not caught, so the thread ends and no
            // callback fires.
            manager.endpoint = defaultEndpoint;
            manager.mOss = new OSSClient(manager.ctx, manager.endpoint, credentialProvider, conf);
            e.printStackTrace();
        }
        Log.d("OssManager", "OssManager->endpoint:" + manager.endpoint);
        OSSLog.enableLog();


        // Posting hands the success report to the main looper, so callers get onSuccess on the UI
        // thread.
        OssManager.post(new InitFinishedNotifier(this));
    }
}
