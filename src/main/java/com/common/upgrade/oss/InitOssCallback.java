package com.common.upgrade.oss;

/**
 * OSS 初始化完成
 */
public interface InitOssCallback {
    void onSuccess(boolean isSuccess);
}
