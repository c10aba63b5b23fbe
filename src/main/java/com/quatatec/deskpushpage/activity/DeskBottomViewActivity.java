package com.quatatec.deskpushpage.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.quatatec.deskpushpage.util.ConditionMatchUtil;
import com.quatatec.deskpushpage.util.JalneNiaUtils;
import com.quatatec.deskpushpage.util.outside.OutsideNotify;
import com.quatatec.deskpushuikit.base.AbsCommPushView;

import app.weather.model.WeatherPushData;

/**
 * 桌面推送页：按 "jalneNiaEntity" 的类型放一张卡片在屏幕底部，点空白处关闭
 */
public class DeskBottomViewActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            OutsideNotify.cancel();
        } catch (Exception e) {
        }
        WeatherPushData data = (WeatherPushData) getIntent().getSerializableExtra("jalneNiaEntity");
        View view = data == null || data.pushType == null ? null : ConditionMatchUtil.getInstance().getViewByType(this, data.pushType);
        if (view == null) {
            finish();
            return;
        }
        ((AbsCommPushView) view).setData(data);
        FrameLayout root = new FrameLayout(this);
        root.setOnClickListener(v -> finish());
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, getCardGravity()));
        setContentView(root);
    }

    protected int getCardGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void onResume() {
        super.onResume();
        JalneNiaUtils.getInstance().setForegrounding(true, getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        JalneNiaUtils.getInstance().setForegrounding(false, getClass().getSimpleName());
    }
}
