/*
 * Binds BaseLockView's view fields from an inflated layout and clears them again. The constructor
 * looks up each id under the source view, checks the expected type where one is given and stores
 * the result on target; unbind nulls the same fields and can succeed only once per binding.
 */
package com.lansania.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.multiscroll.JudgeNestedScrollView;
import com.pelvivel.jk.weather.lockscreen.widget.LockTimeWeatherView;
import com.pelvivel.jk.weather.lockscreen.widget.SlideHorLockView;

public class BaseLockView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    public BaseLockView target;

    /**
     * Searches the target itself as the root, for when the target is the view that holds the
     * layout.
     */
    @UiThread
    public BaseLockView_ViewBinding(BaseLockView target) {
        this(target, target);
    }

    @UiThread
    public BaseLockView_ViewBinding(BaseLockView target, View source) {
        this.target = target;

        // Each lookup throws when an id is missing or the view has another type, so later fields
        // stay unset; BaseLockView.initView catches that exception and logs it.
        target.ivLockBg = Utils.findRequiredViewAsType(source, R.id.iv_lock_bg, "field 'ivLockBg'", ImageView.class);
        target.flLockRoot = Utils.findRequiredViewAsType(source, R.id.fl_lock_root, "field 'flLockRoot'", FrameLayout.class);
        // Typed only as View, so no cast check is made.
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        target.vLockXidingTitle = Utils.findRequiredViewAsType(source, R.id.v_lock_xiding_title, "field 'vLockXidingTitle'", LockTimeWeatherView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_lock_top, "field 'llTop'", LinearLayout.class);
        target.shlLockView = Utils.findRequiredViewAsType(source, R.id.shl_lock_view, "field 'shlLockView'", SlideHorLockView.class);
        target.lockTimeTxt = Utils.findRequiredViewAsType(source, R.id.lock_time_txt, "field 'lockTimeTxt'", TextClock.class);
        target.lockDateTxt = Utils.findRequiredViewAsType(source, R.id.lock_date_txt, "field 'lockDateTxt'", TextClock.class);
        target.lockTimeLayout = Utils.findRequiredViewAsType(source, R.id.lock_time_layout, "field 'lockTimeLayout'", LinearLayout.class);
        target.ivWeatherState = Utils.findRequiredViewAsType(source, R.id.iv_weather_state, "field 'ivWeatherState'", ImageView.class);
        target.tvWeatherTemp = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'tvWeatherTemp'", TextView.class);
        target.linTemTop = Utils.findRequiredViewAsType(source, R.id.lin_tem_top, "field 'linTemTop'", LinearLayout.class);
        target.tvWeatherState = Utils.findRequiredViewAsType(source, R.id.tv_weather_state, "field 'tvWeatherState'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.linTemBottom = Utils.findRequiredViewAsType(source, R.id.lin_tem_bottom, "field 'linTemBottom'", LinearLayout.class);
        target.lyRightWeath = Utils.findRequiredViewAsType(source, R.id.ly_right_weath, "field 'lyRightWeath'", LinearLayout.class);
        target.lockDateTimeLayout = Utils.findRequiredViewAsType(source, R.id.lock_date_time_layout, "field 'lockDateTimeLayout'", RelativeLayout.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.lock_ad_container, "field 'mAdContainer'", FrameLayout.class);
        target.vWebLock = Utils.findRequiredViewAsType(source, R.id.v_web_lock, "field 'vWebLock'", FrameLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", JudgeNestedScrollView.class);
        target.shlLockViewBottom = Utils.findRequiredViewAsType(source, R.id.shl_lock_view_bottom, "field 'shlLockViewBottom'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseLockView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, BaseLockView's null checks, such as those in isFeedWebViewVisible and
        // updateTitle, are what keep later calls from failing.
        target.ivLockBg = null;
        target.flLockRoot = null;
        target.vStatusBar = null;
        target.vLockXidingTitle = null;
        target.llTop = null;
        target.shlLockView = null;
        target.lockTimeTxt = null;
        target.lockDateTxt = null;
        target.lockTimeLayout = null;
        target.ivWeatherState = null;
        target.tvWeatherTemp = null;
        target.linTemTop = null;
        target.tvWeatherState = null;
        target.tvCity = null;
        target.linTemBottom = null;
        target.lyRightWeath = null;
        target.lockDateTimeLayout = null;
        target.mAdContainer = null;
        target.vWebLock = null;
        target.scrollView = null;
        target.shlLockViewBottom = null;
        target.llContent = null;
    }
}
