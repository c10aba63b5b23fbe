package com.pelvivel.jk.weather.config.listener;

public interface ConfigRequestListener {
    void onConfigSuccess();

    void onConfigFailed(int errorCode);
}
