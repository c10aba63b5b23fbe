package com.pelvivel.jk.weather.config.listener;

public interface WallpaperListener {
    void onSuccess();

    void onFailed(int errorCode);
}
