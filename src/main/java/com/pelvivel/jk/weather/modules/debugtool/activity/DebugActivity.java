/*
 * Provides a debug screen, registered under a router path, for trying out the ad engine. initData
 * finds the back and weather views and refreshes the engine's ad config. goTestActivity blanks the
 * stored SDK config string and refreshes again. It then reads a self-run ad list from an assets
 * JSON file into AdsConfig and requests the cold-start ad position, reporting to a debug listener.
 * close simply finishes the screen.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.utils.AdMmkvUtil;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.YunyingListTypeToken;
import unnamed.DebugAdListener;
import unnamed.JsonUtils;

@Route(path = "/main/DebugActivity")
public class DebugActivity extends BaseActivity {

     public ImageView ivBack;
     public RelativeLayout firstWeatherRel;
     public TextView tv_hide_icon;

     /**
      * Takes a View parameter so it matches the signature of an XML onClick handler.
      */
     public void close(View view) {
         finish();
     }

     public void goTestActivity(View view) {
         AdMmkvUtil.saveString("AD_SDK_CONFIG_INFO", "");
         NiuAdEngine.refAdConfig(this);
         String jsonStr = JsonUtils.readAssetsJson(DebugActivity.this,"ad_self_config_zg.json");
         Type beattype = new YunyingListTypeToken(this).getType();
         // The parsed JSON is cast to a raw List and handed on without checking its element type.
         List bean = (List) JsonUtils.fromJson(jsonStr, beattype);
         AdsConfig.setYunyingData(bean);

         // This runs only after the self-run list has been stored on AdsConfig, so the load for
         // this position has that list in place.
         NiuAdEngine.getAdsManger().loadAd(this,"zhixin_start_cold",new DebugAdListener(this));
     }

     @Override
     public void setupActivityComponent(@NonNull AppComponent appComponent) {

     }

     @Override
     public void initData(@Nullable Bundle savedInstanceState) {
         ivBack = findViewById(R.id.iv_back);
         firstWeatherRel = findViewById(R.id.first_weather_rel);
         NiuAdEngine.refAdConfig(this);
     }

     @Override
     public int initView(@Nullable Bundle savedInstanceState) {
         // Returns only the layout resource id; the base activity inflates it.
         return R.layout.activity_debug_page;
     }

}
