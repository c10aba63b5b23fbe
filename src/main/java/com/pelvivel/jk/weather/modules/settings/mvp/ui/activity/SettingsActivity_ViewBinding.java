package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comm.widget.title.CommonTitleLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.SettingCommonItemView;

/**
 * Binds SettingsActivity's views by id; unbind() clears them and may run once.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity target;

  public View viewRlSwitchSystemPushNotifyLayout;

  public View viewRlCheckVersionUpdate;

  public View viewItemPrivacy01;

  public View viewItemPrivacy02;

  public View viewItemPrivacy03;

  public View viewItemPrivacy04;

  public View viewItemPrivacy05;

  public View viewItemPrivacy06;

  public View viewLoginOffTv;

  public View viewWeatherAlertRl;

  public View viewRlAboutUs;

  public View viewDesktopToolsRl;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.ivRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'ivRed'", ImageView.class);
    target.mTextNewVersion = Utils.findRequiredViewAsType(source, R.id.text_new_version, "field 'mTextNewVersion'", TextView.class);
    target.animationConsultationSwitch = Utils.findRequiredViewAsType(source, R.id.animation_consultation_switch, "field 'animationConsultationSwitch'", SwitchButton.class);
    target.ivWeatherAlertRed = Utils.findRequiredViewAsType(source, R.id.iv_weather_alert_red, "field 'ivWeatherAlertRed'", ImageView.class);
    target.mTextTitlePush = Utils.findRequiredViewAsType(source, R.id.text_title_push, "field 'mTextTitlePush'", TextView.class);
    target.llSystemPushNotifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_system_push_notify_layout, "field 'llSystemPushNotifyLayout'", LinearLayout.class);
    target.llChoosePushRemindLayout = Utils.findRequiredViewAsType(source, R.id.ll_choose_push_remind_layout, "field 'llChoosePushRemindLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_switch_system_push_notify_layout, "field 'rlSwitchSystemPushNotifyLayout' and method 'onViewClicked'");
    target.rlSwitchSystemPushNotifyLayout = Utils.castView(view, R.id.rl_switch_system_push_notify_layout, "field 'rlSwitchSystemPushNotifyLayout'", RelativeLayout.class);
    viewRlSwitchSystemPushNotifyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.airQualitySwitch = Utils.findRequiredViewAsType(source, R.id.air_quality_switch, "field 'airQualitySwitch'", SwitchButton.class);
    target.todayWeatherSwitch = Utils.findRequiredViewAsType(source, R.id.today_weather_switch, "field 'todayWeatherSwitch'", SwitchButton.class);
    target.tomorrowWeatherSwitch = Utils.findRequiredViewAsType(source, R.id.tomorrow_weather_switch, "field 'tomorrowWeatherSwitch'", SwitchButton.class);
    target.warnWeatherSwitch = Utils.findRequiredViewAsType(source, R.id.warn_weather_switch, "field 'warnWeatherSwitch'", SwitchButton.class);
    target.rainRemindSwitch = Utils.findRequiredViewAsType(source, R.id.rain_remind_switch, "field 'rainRemindSwitch'", SwitchButton.class);
    target.mTextWeatherNotification = Utils.findRequiredViewAsType(source, R.id.text_weather_notification, "field 'mTextWeatherNotification'", TextView.class);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch'", SwitchButton.class);
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.common_title_layout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    target.mPersonallizedSwitch = Utils.findRequiredViewAsType(source, R.id.personalized_switch, "field 'mPersonallizedSwitch'", SwitchButton.class);
    target.tvWeatherPushSystemSwitch = Utils.findRequiredViewAsType(source, R.id.tv_weather_push_system_switch, "field 'tvWeatherPushSystemSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_version_update, "field 'rlCheckVersionUpdate' and method 'onViewClicked'");
    target.rlCheckVersionUpdate = Utils.castView(view, R.id.rl_check_version_update, "field 'rlCheckVersionUpdate'", LinearLayout.class);
    viewRlCheckVersionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextAnimation = Utils.findRequiredViewAsType(source, R.id.text_animation, "field 'mTextAnimation'", TextView.class);
    target.mAnimSwitchRylt = Utils.findRequiredViewAsType(source, R.id.rl_weather_anim_switch, "field 'mAnimSwitchRylt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.item_privacy01, "field 'itemPrivacy01' and method 'onViewClicked'");
    target.itemPrivacy01 = Utils.castView(view, R.id.item_privacy01, "field 'itemPrivacy01'", SettingCommonItemView.class);
    viewItemPrivacy01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy02, "field 'itemPrivacy02' and method 'onViewClicked'");
    target.itemPrivacy02 = Utils.castView(view, R.id.item_privacy02, "field 'itemPrivacy02'", SettingCommonItemView.class);
    viewItemPrivacy02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy03, "field 'itemPrivacy03' and method 'onViewClicked'");
    target.itemPrivacy03 = Utils.castView(view, R.id.item_privacy03, "field 'itemPrivacy03'", SettingCommonItemView.class);
    viewItemPrivacy03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy04, "field 'itemPrivacy04' and method 'onViewClicked'");
    target.itemPrivacy04 = Utils.castView(view, R.id.item_privacy04, "field 'itemPrivacy04'", SettingCommonItemView.class);
    viewItemPrivacy04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy05, "field 'itemPrivacy05' and method 'onViewClicked'");
    target.itemPrivacy05 = Utils.castView(view, R.id.item_privacy05, "field 'itemPrivacy05'", SettingCommonItemView.class);
    viewItemPrivacy05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy06, "field 'itemPrivacy06' and method 'onViewClicked'");
    target.itemPrivacy06 = Utils.castView(view, R.id.item_privacy06, "field 'itemPrivacy06'", SettingCommonItemView.class);
    viewItemPrivacy06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_off_tv, "field 'loginOffTv' and method 'onViewClicked'");
    target.loginOffTv = Utils.castView(view, R.id.login_off_tv, "field 'loginOffTv'", TextView.class);
    viewLoginOffTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weather_alert_rl, "method 'onViewClicked'");
    viewWeatherAlertRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    viewRlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.desktop_tools_rl, "method 'onViewClicked'");
    viewDesktopToolsRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRed = null;
    target.mTextNewVersion = null;
    target.animationConsultationSwitch = null;
    target.ivWeatherAlertRed = null;
    target.mTextTitlePush = null;
    target.llSystemPushNotifyLayout = null;
    target.llChoosePushRemindLayout = null;
    target.rlSwitchSystemPushNotifyLayout = null;
    target.airQualitySwitch = null;
    target.todayWeatherSwitch = null;
    target.tomorrowWeatherSwitch = null;
    target.warnWeatherSwitch = null;
    target.rainRemindSwitch = null;
    target.mTextWeatherNotification = null;
    target.notificationSwitch = null;
    target.commonTitleLayout = null;
    target.mPersonallizedSwitch = null;
    target.tvWeatherPushSystemSwitch = null;
    target.rlCheckVersionUpdate = null;
    target.mTextAnimation = null;
    target.mAnimSwitchRylt = null;
    target.itemPrivacy01 = null;
    target.itemPrivacy02 = null;
    target.itemPrivacy03 = null;
    target.itemPrivacy04 = null;
    target.itemPrivacy05 = null;
    target.itemPrivacy06 = null;
    target.loginOffTv = null;
    target.tvVersionInfo = null;

    viewRlSwitchSystemPushNotifyLayout.setOnClickListener(null);
    viewRlSwitchSystemPushNotifyLayout = null;
    viewRlCheckVersionUpdate.setOnClickListener(null);
    viewRlCheckVersionUpdate = null;
    viewItemPrivacy01.setOnClickListener(null);
    viewItemPrivacy01 = null;
    viewItemPrivacy02.setOnClickListener(null);
    viewItemPrivacy02 = null;
    viewItemPrivacy03.setOnClickListener(null);
    viewItemPrivacy03 = null;
    viewItemPrivacy04.setOnClickListener(null);
    viewItemPrivacy04 = null;
    viewItemPrivacy05.setOnClickListener(null);
    viewItemPrivacy05 = null;
    viewItemPrivacy06.setOnClickListener(null);
    viewItemPrivacy06 = null;
    viewLoginOffTv.setOnClickListener(null);
    viewLoginOffTv = null;
    viewWeatherAlertRl.setOnClickListener(null);
    viewWeatherAlertRl = null;
    viewRlAboutUs.setOnClickListener(null);
    viewRlAboutUs = null;
    viewDesktopToolsRl.setOnClickListener(null);
    viewDesktopToolsRl = null;
  }
}
