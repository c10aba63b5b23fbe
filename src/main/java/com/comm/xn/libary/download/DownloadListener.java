package com.comm.xn.libary.download;

/**
 * 自定义下载监听
 */
public interface DownloadListener {

        /**
         * 任务开始
         */
        void onStart();

        /**
         * 任务结束
         */
        void onEnd(boolean isSuccess);

        /**
         * 进度
         */
        void onProgress(long currentOffset, long totalLength);
}
