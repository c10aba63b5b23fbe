package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.pelvivel.jk.weather.constant.Constants;

import unnamed.PreferenceHelper;

/**
 * Privacy settings: whether content and ads may be personalised. The choice is kept where the
 * settings screen keeps it: PreferenceHelper, Constants.Settings.SWITCHKEY_PERSONALIZED (on by default).
 */
public class PrivacySettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        SwitchCompat personalized = new SwitchCompat(this);
        personalized.setText("个性化推荐");
        personalized.setChecked(PreferenceHelper.getInstance().getBoolean(Constants.Settings.SWITCHKEY_PERSONALIZED, true));
        personalized.setOnCheckedChangeListener((button, checked) -> PreferenceHelper.getInstance().putBoolean(Constants.Settings.SWITCHKEY_PERSONALIZED, checked));
        root.addView(personalized);

        setContentView(root);
        setTitle("隐私设置");
    }
}
