package com.pelvivel.jk.weather.modules.desktoptools.act;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.modules.desktoptools.receiver.AppWidget4X2Receiver;

/**
 * Desktop widget page: tells how to put the 4x2 weather widget on the home screen and, where the
 * launcher allows it, adds it directly. Extra "skipType" 1 means it was opened from the settings.
 */
public class AppWidget4X2SettingActivity extends AppCompatActivity {
    public int skipType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipType = getIntent() == null ? 0 : getIntent().getIntExtra("skipType", 0);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView guide = new TextView(this);
        guide.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        guide.setTextColor(Color.parseColor("#333333"));
        guide.setText("长按桌面空白处，选择“窗口小工具”，找到本应用的 4x2 天气插件，拖到桌面即可。");
        root.addView(guide);

        Button add = new Button(this);
        add.setText("添加到桌面");
        add.setOnClickListener(v -> requestPinWidget());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        root.addView(add, params);

        setContentView(root);
        setTitle("桌面小插件");
    }

    private void requestPinWidget() {
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported()) {
            manager.requestPinAppWidget(new ComponentName(this, AppWidget4X2Receiver.class), null, null);
        } else {
            Toast.makeText(this, "请在桌面手动添加插件", Toast.LENGTH_SHORT).show();
        }
    }
}
