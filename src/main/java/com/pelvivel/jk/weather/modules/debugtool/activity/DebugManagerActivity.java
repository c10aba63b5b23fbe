package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry of the debug tools (from the left drawer's debug item): the debug page and the server
 * setting page.
 */
public class DebugManagerActivity extends AppCompatActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, DebugManagerActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(entry("调试页面", DebugActivity.class));
        root.addView(entry("接口环境", DebugApiSetActivity.class));
        setContentView(root);
        setTitle("调试工具");
    }

    private Button entry(String text, Class<?> target) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> startActivity(new Intent(this, target)));
        return button;
    }
}
