package com.telrolin.calendar.ui.huangli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The almanac page of a day (extra "date", epoch milliseconds; today without it).
 */
public class HuangliActivity extends AppCompatActivity {
    private static final String EXTRA_DATE = "date";

    public static void start(Activity activity, Date date) {
        Intent intent = new Intent(activity, HuangliActivity.class);
        intent.putExtra(EXTRA_DATE, date.getTime());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date date = new Date(getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis()));
        TextView dayView = new TextView(this);
        dayView.setGravity(Gravity.CENTER);
        dayView.setTextSize(20);
        dayView.setText(new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(date));
        setContentView(dayView);
    }
}
