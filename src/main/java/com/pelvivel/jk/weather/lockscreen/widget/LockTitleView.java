/*
 * Displays a title line, a formatted time text and a TextClock in a layout inflated into this
 * RelativeLayout and bound by ButterKnife. Only the two-argument constructor inflates and binds;
 * after the other constructors the view fields are null, and the getters, setters and updateTime
 * would fail. updateTime refreshes the time text on demand, and the listener is only stored.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;

import java.util.Date;

import com.pelvivel.jk.weather.helper.FontHelper;
import unnamed.TimeFormatUtils;

public class LockTitleView extends RelativeLayout {

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tcl)


    public TextClock tcl;

    public TitleActionListener listener;


    public LockTitleView(Context context) {
        super(context);
    }

    public LockTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LockTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initViews(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lock_title,this,true);
        ButterKnife.bind(this,view);
    }

    public String getTxtTitle() {
        // Returns the text currently shown, which is the last value passed to setTxtTitle once
        // that has been called.
        return txtTitle.getText().toString();
    }

    public void setListener(TitleActionListener listener){
        this.listener = listener;
    }

    public void setTxtTitle(String title) {
        txtTitle.setText(title);
    }

    public void updateTime() {
        // The time text is replaced only when formatting gives a non-empty string; otherwise the
        // previous value stays.
        String curTime = TimeFormatUtils.format(new Date());
        if (!TextUtils.isEmpty(curTime)){
            tvTime.setText(curTime);
        }
        // The Light font is applied to the clock on every refresh, not once at construction.
        FontHelper.setTypeface(tcl, FontHelper.WeatherFont.Light);
    }

    public interface TitleActionListener {
        void onPrimaryAction();
        void onSecondaryAction();
    }

}
