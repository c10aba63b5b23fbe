package com.pelvivel.jk.weather.main.helper;

import android.util.Log;

import com.lechuan.midunovel.base.okgo.OkGo;

import java.io.IOException;

/**
 * Answer to a Tuia exposure report; only logged.
 */
public class TuiaExposedCallback implements OkGo.Callback<String> {
    private static final String TAG = "TuiASdkManager";
    public final TuiASdkManager manager;

    public TuiaExposedCallback(TuiASdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String body) {
        Log.d(TAG, "exposure reported");
    }

    @Override
    public void onError(IOException e) {
        Log.w(TAG, "exposure report failed", e);
    }
}
