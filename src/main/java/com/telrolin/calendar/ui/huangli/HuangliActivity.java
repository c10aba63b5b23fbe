package com.telrolin.calendar.ui.huangli;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hy.calendar.toolkit.mvp.InjectPresenter;
import com.hy.calendar.toolkit.mvp.PresenterBinder;
import com.hy.calendar.ui.huangli.HuangLiContract;
import com.hy.calendar.ui.huangli.HuangLiPresenter;
import com.necer.entity.TabooEntity;
import com.necer.entity.YJEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The almanac page of a day (extra "date", epoch milliseconds; today without it): the day, then
 * the 宜 and 忌 of each double hour that HuangLiPresenter reads from the almanac database.
 */
public class HuangliActivity extends AppCompatActivity implements HuangLiContract.TabooView {
    private static final String EXTRA_DATE = "date";
    @InjectPresenter
    public HuangLiPresenter huangLiPresenter;
    private PresenterBinder presenterBinder;
    private TextView dayView;

    public static void start(Activity activity, Date date) {
        Intent intent = new Intent(activity, HuangliActivity.class);
        intent.putExtra(EXTRA_DATE, date.getTime());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date date = new Date(getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis()));
        dayView = new TextView(this);
        dayView.setGravity(Gravity.CENTER);
        dayView.setTextSize(20);
        dayView.setText(new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(date));
        setContentView(dayView);
        presenterBinder = new PresenterBinder(this);
        presenterBinder.injectPresenters();
        huangLiPresenter.loadTabooList(date);
    }

    @Override
    public void setTabooList(List<TabooEntity> tabooEntities, Date date) {
        StringBuilder text = new StringBuilder(dayView.getText());
        for (TabooEntity entity : tabooEntities) {
            text.append('\n').append(entity.getHour()).append("时 宜");
            for (YJEntity yi : entity.getYkv()) {
                text.append(' ').append(yi.getYjkey());
            }
            text.append(" 忌");
            for (YJEntity ji : entity.getJkv()) {
                text.append(' ').append(ji.getYjkey());
            }
        }
        dayView.setText(text);
    }

    @Override
    public <T> LifecycleTransformer<T> bindActivityEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(BehaviorSubject.create(), event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return null;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterBinder.releasePresenters();
    }
}
