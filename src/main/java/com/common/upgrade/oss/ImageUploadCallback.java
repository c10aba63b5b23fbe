package com.common.upgrade.oss;

import java.util.List;

/**
 * 一批图片上传完成，fileUrls 与文件一一对应
 */
public interface ImageUploadCallback {
    void onComplete(List<String> fileUrls);
}
