package com.pelvivel.jk.weather.updateVersion.bean;

import android.content.Context;

/**
 * What to download: the url, and optionally the name and icon shown in the download
 * notification. Built with Builder.
 */
public class DownloadParameter {
    private final Context context;
    private final String url;
    private final String name;
    private final String iconUrl;

    private DownloadParameter(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.name = builder.name;
        this.iconUrl = builder.iconUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private String name;
        private String iconUrl;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public DownloadParameter build() {
            return new DownloadParameter(this);
        }
    }
}
