/*
 * Routes an incoming link intent. The activity finishes itself at once and drops rapid repeat taps
 * via ClickFilter. Intents whose "isApp" extra is true go to SchemeRouter. Any other intent opens
 * a splash screen: FlashActivity in a new task when MainActivity is not alive, and
 * FlashHotActivity when it is.
 */
package com.pelvivel.jk.weather.utils.scheme;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.jess.arms.integration.AppManager;

import unnamed.ClickFilter;
import unnamed.SchemeRouter;

public class DispatchPathActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only marks the activity to close, so the routing below still runs with this
        // activity as the launch context.
        finish();
        // An intent without data is ignored; the activity simply closes.
        if (getIntent() != null && getIntent().getData() != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
            if (getIntent().getBooleanExtra("isApp", false)) {
                SchemeRouter.getInstance().dispatch(this, getIntent());
            } else {
                if (!AppManager.getAppManager().activityClassIsLive(MainActivity.class)) {
                    // 主页没有启动过
                    Intent intent = new Intent(this, FlashActivity.class);
                    // The new-task flag is set only on the cold-start path, where no main screen
                    // exists to return to.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, FlashHotActivity.class));
                }
            }
        }
    }
}
