/*
 * Immutable holder for one download request, filled by RequestBuilder and read by
 * XNDownIntentService.startDownload to build its Intent. URL and context are fixed when the
 * builder is created; file name and icon URL are optional and stay null unless set.
 */
package com.comm.xn.libary.download;

import android.content.Context;

/**
 * 下载请求
 */
public class DownloadRequest {
    private String url; // 下载链接
    private String fileName; // 文件名
    private String iconUrl; // app图标
    private Context context;

    /**
     * Copies the builder's fields once, so later builder changes do not affect this request.
     */
    public DownloadRequest(RequestBuilder builder) {
        this.url = builder.url;
        this.fileName = RequestBuilder.getFileName(builder);
        this.iconUrl = RequestBuilder.getIconUrl(builder);
        this.context = builder.context;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public Context getContext() {
        return context;
    }


    /**
     * 构造者
     */
    public static class RequestBuilder {
        public final String url; // 下载链接
        public final Context context;
        private String fileName; // 文件名
        private String iconUrl; // app图标

        /**
         * URL and context are required up front and final, unlike the optional fields.
         */
        public RequestBuilder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public static String getIconUrl(RequestBuilder builder) {
            return builder.iconUrl;
        }

        public static String getFileName(RequestBuilder builder) {
            return builder.fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }

        /**
         * 设置文件名
         */
        public RequestBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * 设置图标链接
         */
        public RequestBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
    }
}
