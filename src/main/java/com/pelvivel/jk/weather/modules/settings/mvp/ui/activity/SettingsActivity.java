/*
 * Settings screen that mirrors stored preferences onto switches and routes taps to other flows.
 * The switches cover push reminders, weather animation, the notification-bar weather and
 * personalization; the taps lead to the desktop widget, floating alert, about page, privacy pages,
 * version check and account logoff. On each resume it rechecks the system notification permission,
 * loads each preference into its switch and attaches listeners that write changes back. Four of
 * the push switches commit a change only when the network is available, and report tags through
 * PushUtils when they do. The two red-dot indicators share SharedPrefsUtils flags with the click
 * handlers, which clear a flag and then re-evaluate its dot.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.common_res.config.AppConfig;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.fission.R2;
import com.pelvivel.jk.weather.jpush.PushUtils;
import com.pelvivel.jk.weather.modules.desktoptools.act.AppWidget4X2SettingActivity;
import com.pelvivel.jk.weather.modules.events.SettingsAnimEvent;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.comm.widget.title.CommonTitleLayout;
import com.pelvivel.jk.weather.modules.widget.SettingCommonItemView;
import com.jess.arms.di.component.AppComponent;
import com.kyleduo.switchbutton.SwitchButton;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.statistics.NPStatisticHelper;
import com.quatatec.statistics.xnplus.NPDeskStatisticHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.AnimSupportUtils;
import unnamed.LoginApi;
import unnamed.PermissionCallback;
import unnamed.RainNotificationEvent;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.modules.settings.di.component.DaggerPushSwitchComponent;
import unnamed.UpgradeDialogHelper;
import unnamed.UpgradeManager;
import unnamed.ClickUtils2;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import unnamed.PermissionHelper;
import unnamed.ErrorHandlerConfig;
import unnamed.StatusBarUtils;
import unnamed.PreferenceHelper;
import unnamed.SharedPrefsUtils;
import unnamed.MessageDispatcher;
import unnamed.NavigationUtil;
import unnamed.FlashPermissionHelper;
import unnamed.NotificationSettingUtils;
import unnamed.ApiResult;
import unnamed.ToastUtils;
import unnamed.SuspendedWindowHelper;

/**
 * Acts as the view for PushSwitchPresenter, injected through Dagger in setupActivityComponent; the
 * contract's loading and message callbacks are left empty, and killMyself only finishes the
 * activity.
 */
public class SettingsActivity  extends BaseSettingActivity<PushSwitchPresenter> implements PushSwitchContract.View {

    @BindView(6330)
    public ImageView ivRed;
    @BindView(7669)
    public TextView mTextNewVersion;

    @BindView(5620)
    public SwitchButton animationConsultationSwitch;

    @BindView(6362)
    public ImageView ivWeatherAlertRed;

    @BindView(7684)
    public TextView mTextTitlePush;
    @BindView(6963)
    public LinearLayout llSystemPushNotifyLayout;
    @BindView(6920)
    public LinearLayout llChoosePushRemindLayout;
    @BindView(R2.id.rl_switch_system_push_notify_layout)
    public RelativeLayout rlSwitchSystemPushNotifyLayout;
    @BindView(5603)
    public SwitchButton airQualitySwitch;
    @BindView(7725)
    public SwitchButton todayWeatherSwitch;
    @BindView(7728)
    public SwitchButton tomorrowWeatherSwitch;
    @BindView(8275)
    public SwitchButton warnWeatherSwitch;
    @BindView(7341)
    public SwitchButton rainRemindSwitch;
    @BindView(7691)
    public TextView mTextWeatherNotification;

    @BindView(7246)
    public SwitchButton notificationSwitch;

    @BindView(5784)
    public CommonTitleLayout commonTitleLayout;

    @BindView(7297)
    public SwitchButton mPersonallizedSwitch;


    @BindView(8041)
    public TextView tvWeatherPushSystemSwitch;

    @BindView(R2.id.rl_check_version_update)
    public LinearLayout rlCheckVersionUpdate;
    @BindView(7645)
    public TextView mTextAnimation;
    @BindView(7452)
    public RelativeLayout mAnimSwitchRylt;

    @BindView(R2.id.item_privacy01)
    public SettingCommonItemView itemPrivacy01;
    @BindView(R2.id.item_privacy02)
    public SettingCommonItemView itemPrivacy02;
    @BindView(R2.id.item_privacy03)
    public SettingCommonItemView itemPrivacy03;
    @BindView(R2.id.item_privacy04)
    public SettingCommonItemView itemPrivacy04;
    @BindView(R2.id.item_privacy05)
    public SettingCommonItemView itemPrivacy05;
    @BindView(R2.id.item_privacy06)
    public SettingCommonItemView itemPrivacy06;

    @BindView(R2.id.login_off_tv)
    public TextView loginOffTv;


    //是否开启了通知权限
    public boolean notificationsEnabled;
    @BindView(8029)
    public TextView tvVersionInfo;
    /**
     * Set in initData from AnimSupportUtils and decides whether the animation switch row is shown
     * at all.
     */
    public boolean isSupportAnim;

    /**
     * Closes the page-view span that onResume opens for set_page, passing home_page as the second
     * argument.
     */
    @Override
    public void onPause() {
        super.onPause();
        NPStatisticHelper.onViewPageEnd("set_page","home_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so coming back from the system notification settings (opened by
        // the prompt row) switches panels: reminder choices when notifications are allowed,
        // otherwise the prompt to enable them.
        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (notificationsEnabled) {
            llChoosePushRemindLayout.setVisibility(View.VISIBLE);
            llSystemPushNotifyLayout.setVisibility(View.GONE);
        } else {
            llChoosePushRemindLayout.setVisibility(View.GONE);
            llSystemPushNotifyLayout.setVisibility(View.VISIBLE);
        }
        // Switch states are reloaded from preferences on every resume, not only once in initData.
        initListener();
        isShowWidgetRedView();
        isShowSuspendedRedView();

        NPStatisticHelper.onViewPageStart("set_page");

    }


    /**
     * Each switch defaults to on when its key has never been written. Each checked state is
     * restored before its listener is attached, so on the first call the restore cannot report
     * tags or write back; later calls replace the listener attached earlier.
     */
    private void initListener(){
        boolean todayWeatherPush = PreferenceHelper.getInstance().getBoolean("todayWeatherSwitch", true);
        boolean tomorrowWeatherPush = PreferenceHelper.getInstance().getBoolean("tomorrowWeatherSwitch", true);
        boolean warnWeatherPush = PreferenceHelper.getInstance().getBoolean("warnWeatherSwitch", true);
        boolean rainRemindPush = PreferenceHelper.getInstance().getBoolean("rainRemindSwitch", true);
        boolean airQualitySwitch = PreferenceHelper.getInstance().getBoolean("airQualitySwitch", true);
        boolean animation_consultation_switch = PreferenceHelper.getInstance().getBoolean("setting_switch_anim", true);
        boolean notification_switch = PreferenceHelper.getInstance().getBoolean("notification_switchkey", true);
        todayWeatherSwitch.setChecked(todayWeatherPush);
        todayWeatherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NPStatisticHelper.setClick("今日天气提醒","0");
                // Example: with no connection, turning this switch on flips it back off, shows the
                // no-network toast and leaves todayWeatherSwitch in preferences unchanged; only
                // when online is the tag reported and the new value saved.
                if (XNNetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
                    PushUtils.reportTag();
                    PreferenceHelper.getInstance().putBoolean("todayWeatherSwitch", isChecked);
                } else {
                    todayWeatherSwitch.setChecked(!isChecked);
                    ToastUtils.showShortToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });
        tomorrowWeatherSwitch.setChecked(tomorrowWeatherPush);
        tomorrowWeatherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NPStatisticHelper.setClick("明日天气提醒","1");
                // Same online-only rule as the today switch, stored under tomorrowWeatherSwitch.
                if (XNNetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
                    PushUtils.reportTag();
                    PreferenceHelper.getInstance().putBoolean("tomorrowWeatherSwitch", isChecked);
                } else {
                    tomorrowWeatherSwitch.setChecked(!isChecked);
                    ToastUtils.showShortToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });
        warnWeatherSwitch.setChecked(warnWeatherPush);
        warnWeatherSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NPStatisticHelper.setClick("灾害预警","2");
                // Same online-only rule, stored under warnWeatherSwitch.
                if (XNNetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
                    PushUtils.reportTag();
                    PreferenceHelper.getInstance().putBoolean("warnWeatherSwitch", isChecked);
                } else {
                    warnWeatherSwitch.setChecked(!isChecked);
                    ToastUtils.showShortToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });
        this.airQualitySwitch.setChecked(airQualitySwitch);
        this.airQualitySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NPStatisticHelper.setClick("空气质量","3");
                // Same online-only rule, stored under airQualitySwitch; the local boolean of the
                // same name shadows the field, hence the explicit SettingsActivity.this qualifier.
                if (XNNetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
                    PushUtils.reportTag();
                    PreferenceHelper.getInstance().putBoolean("airQualitySwitch", isChecked);
                } else {
                    SettingsActivity.this.airQualitySwitch.setChecked(!isChecked);
                    ToastUtils.showShortToast(getString(R.string.toast_string_tips_no_net));
                }
            }
        });

        this.animationConsultationSwitch.setChecked(animation_consultation_switch);
        this.animationConsultationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Saved and broadcast with no network check; the SettingsAnimEvent carries the new
                // value itself.
                NPStatisticHelper.setClick("显示天气动画","6");
                PreferenceHelper.getInstance().putBoolean("setting_switch_anim", isChecked);
                EventBus.getDefault().post(new SettingsAnimEvent(isChecked));
            }
        });
        this.rainRemindSwitch.setChecked(rainRemindPush);
        this.rainRemindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Tags are reported in both branches; only turning rain reminders off also posts a
                // RainNotificationEvent. The value is stored with no network check and no undo on
                // failure.
                if (isChecked) {
                    PushUtils.reportTag();
                }else {
                    PushUtils.reportTag();
                    EventBus.getDefault().post(new RainNotificationEvent());
                }
                PreferenceHelper.getInstance().putBoolean("rainRemindSwitch", isChecked);
            }
        });

        this.notificationSwitch.setChecked(notification_switch);
        this.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NPStatisticHelper.setClick("通知栏天气","4");
                // The preference is written before msg_update_notification is sent with a null
                // payload, so the new state is available only through the stored preference.
                PreferenceHelper.getInstance().putBoolean("notification_switchkey", isChecked);
                MessageDispatcher.getInstance().send("msg_update_notification",null);
            }
        });


        boolean personalizedKey = PreferenceHelper.getInstance().getBoolean("switchkey_personalized", true);
        mPersonallizedSwitch.setChecked(personalizedKey);
        mPersonallizedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only persisted; no tag report, event or network check follows.
                PreferenceHelper.getInstance().putBoolean("switchkey_personalized", isChecked);
            }
        });

    }

    /**
     * 是否在设置中显示桌面小插件红点
     */
    private void isShowWidgetRedView(){
        // Defaults to true, so the dot shows until the desktop-widget entry is tapped, which
        // writes false.
        boolean isShow = SharedPrefsUtils.getBoolean("setting_in_red_key",true);
        if (isShow) {
            ivRed.setVisibility(View.VISIBLE);
        } else {
            ivRed.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示天气预警在设置显示红点
     */
    private void isShowSuspendedRedView(){
        // Same pattern as the widget dot, keyed by SuspendedWindowHelper.remindShowKey and cleared
        // when the weather-alert row is tapped.
        boolean isShow = SharedPrefsUtils.getBoolean(SuspendedWindowHelper.remindShowKey,true);
        if (isShow) {
            ivWeatherAlertRed.setVisibility(View.VISIBLE);
        } else {
            ivWeatherAlertRed.setVisibility(View.GONE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonTitleLayout.setTitle("设置");
        StatusBarUtils.setColor(SettingsActivity.this, getResources().getColor(R.color.white), 0);
        // The new-version badge is only ever made visible here and is never hidden in this class.
        tvVersionInfo.setText("版本" + AppInfoUtils.getVersionName());
        if (AppConfig.getInstance().isHasNewVersion()) {
            mTextNewVersion.setVisibility(View.VISIBLE);
        }

        // The assignment inside the condition both stores the support check in isSupportAnim and
        // chooses the row's visibility.
        if (isSupportAnim = AnimSupportUtils.isSupportAnim(this)) {
            mAnimSwitchRylt.setVisibility(View.VISIBLE);
        } else {
            mAnimSwitchRylt.setVisibility(View.GONE);
        }

        itemPrivacy01.setTitle("隐私设置");
        itemPrivacy02.setTitle("隐私保护价值观");
        itemPrivacy03.setTitle("产品隐私保护指南");
        itemPrivacy04.setTitle("隐私保护技术措施");
        itemPrivacy05.setTitle("隐私政策");
        itemPrivacy06.setTitle("用户协议");

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.jk_comm_bg_color), 0);
        StatusBarUtils.setStatusBarMode(this, true, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects into this
        // activity.
        DaggerPushSwitchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * ButterKnife annotations need compile-time constant ids, which R2 supplies; inside the method
     * the clicked id is compared against R ids.
     */
    @OnClick({R2.id.weather_alert_rl, R2.id.rl_about_us, R2.id.desktop_tools_rl, R2.id.rl_switch_system_push_notify_layout,
            R2.id.rl_check_version_update, R2.id.item_privacy01,R2.id.item_privacy02,R2.id.item_privacy03,
            R2.id.item_privacy04, R2.id.item_privacy05, R2.id.item_privacy06, R2.id.login_off_tv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if(viewId == R.id.rl_switch_system_push_notify_layout){
            // 进入系统通知设置
             NotificationSettingUtils.openNotificationSetting(this);
        } else if (viewId == R.id.rl_check_version_update) {
            NPStatisticHelper.setClick("版本","7");
            // The version check needs storage write permission. If it is granted, the check runs
            // at once; otherwise the in-app permission dialog opens and updateVersion runs only
            // from onPermissionSuccess, while denial or the other buttons do nothing. A boolean
            // stored under the permission name itself, default false, is passed as
            // isFirstPermission.
            if (!PermissionHelper.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                boolean isFirstPermission = PreferenceHelper.getInstance().getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
                FlashPermissionHelper.getInstance().showInAppPermissionDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,"存储",  "升级", isFirstPermission, new PermissionCallback() {
                    @Override
                    public void onOkClick(View view) {
                    }
                    @Override
                    public void onConfirmClick(View view) {
                    }
                    @Override
                    public void onPermissionFailure(List<String> permissionsDenied) {}
                    @Override
                    public void onPermissionSuccess() {
                        updateVersion();
                    }
                });
            } else {
                updateVersion();
            }

        } else if (viewId == R.id.desktop_tools_rl) {
            NPStatisticHelper.setClick("桌面小插件","5");
            // The flag is cleared before isShowWidgetRedView re-reads it, so the dot hides
            // immediately; skipType 1 is passed to the widget settings screen.
            SharedPrefsUtils.putBoolean("setting_in_red_key", false);
            Intent intent = new Intent(this, AppWidget4X2SettingActivity.class);
            intent.putExtra("skipType", 1);
            startActivity(intent);
            isShowWidgetRedView();
        } else if (viewId == R.id.rl_about_us) {
            NPStatisticHelper.setClick("关于我们","8");
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (viewId == R.id.weather_alert_rl) {
            NPDeskStatisticHelper.setClick();
            // Clearing the flag before guiding to the floating-window permission and re-reading it
            // hides the alert dot in the same tap.
            SharedPrefsUtils.putBoolean(SuspendedWindowHelper.remindShowKey, false);
            SuspendedWindowHelper.guideFloatPermission(this);
            isShowSuspendedRedView();
        } else if (viewId == R.id.item_privacy01) {
            startActivity(new Intent(this, PrivacySettingActivity.class));
        } else if (viewId == R.id.item_privacy02) {
            NavigationUtil.openWebPage(this, GlobalConstant.PRIVACY_VALUE_H5);
        } else if (viewId == R.id.item_privacy03) {
            NavigationUtil.openWebPage(this, GlobalConstant.PRIVACY_GUIDES_H5);
        } else if (viewId == R.id.item_privacy04) {
            NavigationUtil.openWebPage(this, GlobalConstant.PRIVACY_TECHNOLOGY_PROTECT_H5);
        } else if (viewId == R.id.item_privacy05) {
            NavigationUtil.openWebPage(this, GlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
        } else if (viewId == R.id.item_privacy06) {
            NavigationUtil.openWebPage(this, GlobalConstant.PRIVACY_user_H5);
        } else if (viewId == R.id.login_off_tv) {
            // Fast repeated taps are ignored so that only one logoff dialog opens; only its
            // confirm button calls logout, and the other button does nothing.
            if(ClickUtils2.isFastDoubleClick()) return;
            FlashPermissionHelper.getInstance().showLogoffDialog( this,
                    new PermissionCallback() {
                        @Override
                        public void onConfirmClick(View view) {
                            logout(SettingsActivity.this);
                        }
                        @Override
                        public void onOkClick(View view) {
                        }
                    });
        }
    }

    /**
     * 检查新版本
     */
    private void updateVersion() {
        // Without a connection only the no-network toast is shown. Otherwise the upgrade dialog
        // helper is given this activity before checkVersion runs, so the helper already holds it
        // during the check.
        if (XNNetworkUtils.isNetworkAvailable(this)) {
            UpgradeDialogHelper.getInstance().setActivity(SettingsActivity.this);
            UpgradeManager.Companion.getInstance().checkVersion(SettingsActivity.this, true, null);
        } else {
            ToastUtils.showShortToast(this.getString(R.string.toast_string_tips_no_net));
        }
    }

    /**
     * Static, so any activity can call it; the activity is used only to build the error handler.
     * The logoff request is subscribed on an IO thread and its result is delivered on the main
     * thread.
     */
    public static void logout(Activity activity) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");
        LoginApi apiService = XNOkHttpWrapper.getInstance().getRetrofit().create(LoginApi.class);

        apiService.logoff(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<ApiResult<Object>>(new ErrorHandlerConfig(activity).getErrorHandler()) {
                    @Override
                    public void onError(Throwable t) {
                        // Passes the error to ErrorHandleSubscriber, which hands it to the handler
                        // built from ErrorHandlerConfig; no app data is cleared on this path.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(ApiResult<Object> result) {
                        // The result is not inspected. Any emitted response clears this package's
                        // app data, provided the application instance is set.
                        if (MainApp.sApplication != null) {
                            FlashPermissionHelper.getInstance();
                            FlashPermissionHelper.clearAppData(MainApp.sApplication.getPackageName());
                        }

                    }
                });
    }
}
