package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.modules.widget.SettingCommonItemView;

import unnamed.NavigationUtil;

/**
 * "About us": the app's name and version, and links to the user agreement and the privacy policy.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(0, (int) (48 * density), 0, 0);

        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setTextColor(Color.parseColor("#222222"));
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        root.addView(name);

        TextView version = new TextView(this);
        version.setGravity(Gravity.CENTER);
        version.setTextColor(Color.parseColor("#999999"));
        version.setText("V" + versionName());
        version.setPadding(0, (int) (8 * density), 0, (int) (32 * density));
        root.addView(version);

        SettingCommonItemView agreement = new SettingCommonItemView(this);
        agreement.setTitle("用户协议");
        agreement.setOnClickListener(v -> NavigationUtil.openWebPage(this, GlobalConstant.PRIVACY_user_H5));
        root.addView(agreement);

        SettingCommonItemView privacy = new SettingCommonItemView(this);
        privacy.setTitle("隐私政策");
        privacy.setOnClickListener(v -> NavigationUtil.openWebPage(this, GlobalConstant.PRIVACY_NEW_PROTOCOL_H5));
        root.addView(privacy);

        setContentView(root);
        setTitle("关于我们");
    }

    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
