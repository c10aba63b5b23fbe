package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Privacy settings: whether content and ads may be personalised. The choice is kept in the
 * preferences "privacy_setting", key KEY_PERSONALIZED (on by default).
 */
public class PrivacySettingActivity extends AppCompatActivity {
    public static final String PREFS = "privacy_setting";
    public static final String KEY_PERSONALIZED = "personalized_recommend";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        SwitchCompat personalized = new SwitchCompat(this);
        personalized.setText("个性化推荐");
        personalized.setChecked(prefs.getBoolean(KEY_PERSONALIZED, true));
        personalized.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(KEY_PERSONALIZED, checked).apply());
        root.addView(personalized);

        setContentView(root);
        setTitle("隐私设置");
    }
}
