/*
 * Runs as a started-only service. Each start request opens DeskTranslucentActivity in a new task
 * and hands it a fixed bundle of display extras; the incoming intent and its extras are never
 * read.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.pelvivel.jk.weather.modules.destop.activity.DeskTranslucentActivity;

public class NavService extends Service {
    public static final String TAG = "NavService";


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is reachable only by being
        // started.
        return null;
    }

    @Override
    public void onCreate() {
        Log.v(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v(TAG, "NavService->onStartCommand()");

        Intent i = new Intent(NavService.this, DeskTranslucentActivity.class);
        // A Service is not an Activity context, so without the new-task flag the platform refuses
        // to start an activity from here.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("sourceType", "2");
        bundle.putString("iconUrl", "https://assets.example/weather/png/daditu2.png");
        bundle.putString("title", "测试呀");
        bundle.putString("url", "https://promo.example/activity/registerone?channel_id=CHANNEL_ID&sourceId=SOURCE_ID");
        bundle.putString("showClose","1");
        i.putExtras(bundle);
        startActivity(i);

        // The restart policy is whatever the base Service returns.
        return super.onStartCommand(intent, flags, startId);
    }
}
