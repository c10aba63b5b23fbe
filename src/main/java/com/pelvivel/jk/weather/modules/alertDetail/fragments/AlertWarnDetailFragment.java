package com.pelvivel.jk.weather.modules.alertDetail.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;

/**
 * One weather warning: its title (type and level), the issuing office and time, and the text. An
 * overdue warning is marked as lifted.
 */
public class AlertWarnDetailFragment extends Fragment {
    private static final String KEY_ENTITY = "warnWeatherPushEntity";

    public WarnWeatherPushEntity mEntity;

    public static AlertWarnDetailFragment newInstance(WarnWeatherPushEntity entity) {
        AlertWarnDetailFragment fragment = new AlertWarnDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_ENTITY, entity);
        fragment.setArguments(args);
        fragment.mEntity = entity;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mEntity == null && getArguments() != null) {
            Object entity = getArguments().getSerializable(KEY_ENTITY);
            if (entity instanceof WarnWeatherPushEntity) {
                mEntity = (WarnWeatherPushEntity) entity;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        if (mEntity != null) {
            content.addView(text(getWarnLevelTitle() + (mEntity.overdue ? "（已解除）" : ""), 18, "#222222"));
            content.addView(text(getSourceTitle(), 13, "#999999"));
            content.addView(text(mEntity.content, 15, "#444444"));
        }
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(content);
        return scrollView;
    }

    private TextView text(CharSequence value, int sp, String color) {
        TextView textView = new TextView(getContext());
        textView.setText(value == null ? "" : value);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.parseColor(color));
        textView.setPadding(0, 0, 0, (int) (8 * getResources().getDisplayMetrics().density));
        return textView;
    }

    public String getAreaCode() {
        return mEntity == null ? "" : mEntity.areaCode;
    }

    /**
     * The warning's title, or its type and level when there is no title.
     */
    public String getWarnLevelTitle() {
        if (mEntity == null) {
            return "";
        }
        if (!TextUtils.isEmpty(mEntity.title)) {
            return mEntity.title;
        }
        return (mEntity.type == null ? "" : mEntity.type) + (mEntity.level == null ? "" : mEntity.level) + "预警";
    }

    /**
     * Issuing office and publish time.
     */
    public CharSequence getSourceTitle() {
        if (mEntity == null) {
            return "";
        }
        String source = mEntity.source == null ? "" : mEntity.source;
        String time = mEntity.publishTime == null ? "" : mEntity.publishTime;
        return TextUtils.isEmpty(time) ? source : source + " " + time + "发布";
    }
}
