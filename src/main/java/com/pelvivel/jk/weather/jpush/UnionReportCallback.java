package com.pelvivel.jk.weather.jpush;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Logs the result of the activation report.
 */
public class UnionReportCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        Log.w(JpushUnionReportUtil.TAG, "report failed: " + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d(JpushUnionReportUtil.TAG, "report result: " + response.code());
        response.close();
    }
}
