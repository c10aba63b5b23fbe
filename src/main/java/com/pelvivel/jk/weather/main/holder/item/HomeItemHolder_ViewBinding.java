package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hy.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.LayoutListenerFrameLayout;

/**
 * Binds HomeItemHolder's views by id; unbind() clears them and may run once.
 */
public class HomeItemHolder_ViewBinding implements Unbinder {
  public HomeItemHolder target;

  @UiThread
  public HomeItemHolder_ViewBinding(HomeItemHolder target, View source) {
    this.target = target;

    target.topBannerLayout = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'topBannerLayout'", FrameLayout.class);
    target.gongLiTv = Utils.findRequiredViewAsType(source, R.id.wether_backmode_tv_gongli, "field 'gongLiTv'", TextView.class);
    target.nongLiTv = Utils.findRequiredViewAsType(source, R.id.wether_backmode_tv_nongli, "field 'nongLiTv'", TextView.class);
    target.calendarLy = Utils.findRequiredViewAsType(source, R.id.ll_home_item_calendar, "field 'calendarLy'", LinearLayout.class);
    target.dayRlyt = Utils.findRequiredViewAsType(source, R.id.rl_day, "field 'dayRlyt'", RelativeLayout.class);
    target.temperDuTv = Utils.findRequiredViewAsType(source, R.id.tv_temper_du, "field 'temperDuTv'", TextView.class);
    target.leftBottomLlyt = Utils.findRequiredViewAsType(source, R.id.fl_left_bottom_ad_and_right, "field 'leftBottomLlyt'", FrameLayout.class);
    target.mHomeItemParentLL = Utils.findRequiredViewAsType(source, R.id.home_item_parent_layout, "field 'mHomeItemParentLL'", RelativeLayout.class);
    target.temperTv = Utils.findRequiredViewAsType(source, R.id.home_item_weather_tv_temper, "field 'temperTv'", TextView.class);
    target.rightBottomLlyt = Utils.findRequiredViewAsType(source, R.id.fl_right_bottom_ad, "field 'rightBottomLlyt'", FrameLayout.class);
    target.airView = Utils.findRequiredViewAsType(source, R.id.home_item_air_comm_view, "field 'airView'", CommTipsView.class);
    target.typhoonView = Utils.findRequiredViewAsType(source, R.id.home_item_typhoon_view, "field 'typhoonView'", CommTipsView.class);
    target.warningRlyt = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'warningRlyt'", RelativeLayout.class);
    target.warningTipsTv = Utils.findRequiredViewAsType(source, R.id.home_item_warning_tips, "field 'warningTipsTv'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_item_vf_warning, "field 'viewFlipper'", ViewFlipper.class);
    target.skyconDescTv = Utils.findRequiredViewAsType(source, R.id.home_item_weather_tv_skycon_desc_refresh, "field 'skyconDescTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.home_item_weather_tv_time, "field 'timeTv'", TextView.class);
    target.dayCommView = Utils.findRequiredViewAsType(source, R.id.home_item_day_comm_view, "field 'dayCommView'", CommDayView.class);
    target.voiceIv = Utils.findRequiredViewAsType(source, R.id.home_item_weather_iv_voice, "field 'voiceIv'", LottieAnimationView.class);
    target.tomCommView = Utils.findRequiredViewAsType(source, R.id.home_item_weather_tomm_comm_view, "field 'tomCommView'", CommDayView.class);
    target.rainHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_rain, "field 'rainHintLayout'", RelativeLayout.class);
    target.rainHintTv = Utils.findRequiredViewAsType(source, R.id.tv_rain_hint, "field 'rainHintTv'", MarqueeTextView.class);
    target.clickFlyt = Utils.findRequiredViewAsType(source, R.id.ll_click_area, "field 'clickFlyt'", FrameLayout.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.home_item_weather_iv_right, "field 'rightIv'", ImageView.class);
    target.homeItemTextChainLayout = Utils.findRequiredViewAsType(source, R.id.fl_textlink, "field 'homeItemTextChainLayout'", FrameLayout.class);
    target.expandVoiceClickArea = Utils.findRequiredView(source, R.id.view_foreground, "field 'expandVoiceClickArea'");
    target.homeCalendarSolarTermLayout = Utils.findRequiredViewAsType(source, R.id.layout_calendar_solar_term, "field 'homeCalendarSolarTermLayout'", LinearLayout.class);
    target.homeCalendarSolarTermText = Utils.findRequiredViewAsType(source, R.id.text_calendar_solar_term, "field 'homeCalendarSolarTermText'", TextView.class);
    target.fixOperateBaseLine = Utils.findRequiredViewAsType(source, R.id.fl_home_item_bottom_line, "field 'fixOperateBaseLine'", LayoutListenerFrameLayout.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.background_img, "field 'imgBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBannerLayout = null;
    target.gongLiTv = null;
    target.nongLiTv = null;
    target.calendarLy = null;
    target.dayRlyt = null;
    target.temperDuTv = null;
    target.leftBottomLlyt = null;
    target.mHomeItemParentLL = null;
    target.temperTv = null;
    target.rightBottomLlyt = null;
    target.airView = null;
    target.typhoonView = null;
    target.warningRlyt = null;
    target.warningTipsTv = null;
    target.viewFlipper = null;
    target.skyconDescTv = null;
    target.timeTv = null;
    target.dayCommView = null;
    target.voiceIv = null;
    target.tomCommView = null;
    target.rainHintLayout = null;
    target.rainHintTv = null;
    target.clickFlyt = null;
    target.rightIv = null;
    target.homeItemTextChainLayout = null;
    target.expandVoiceClickArea = null;
    target.homeCalendarSolarTermLayout = null;
    target.homeCalendarSolarTermText = null;
    target.fixOperateBaseLine = null;
    target.imgBackground = null;
  }
}
