/*
 * Connects AirQualityTopItemHolder's annotated fields and its click method to the views of one
 * item layout, in the generated form ButterKnife looks up for that holder. The constructor finds
 * each required view by id, casts it to the field's type and stores it on the holder. Seven views
 * also get debouncing click listeners that all call onViewClicked. Those seven are kept in this
 * object's own fields, because only the question mark is also a holder field. unbind reverses both
 * halves: it nulls the holder's view fields, removes the seven listeners and drops the references,
 * and it can succeed only once.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;

public class AirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  public AirQualityTopItemHolder target;

  /**
   * Views that carry a click listener, kept so unbind can remove it. Six of them exist only here.
   */
  public View aqiQuestionView;
  public View airTarget0View;
  public View airTarget1View;
  public View airTarget2View;
  public View airTarget3View;
  public View airTarget4View;
  public View airTarget5View;

  @UiThread
  public AirQualityTopItemHolder_ViewBinding(final AirQualityTopItemHolder target, View source) {
    this.target = target;

    View view;
    target.tvAqiNumber = Utils.findRequiredViewAsType(source, R.id.tv_aqi_number, "field 'tvAqiNumber'", XNFontTextView.class);
    target.tvKongqiGrade = Utils.findRequiredViewAsType(source, R.id.tv_kongqi_grade, "field 'tvKongqiGrade'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    target.llAqiDetail = Utils.findRequiredViewAsType(source, R.id.ll_aqi_detail, "field 'llAqiDetail'", ConstraintLayout.class);
    target.mTextNoDataBottom = Utils.findRequiredViewAsType(source, R.id.text_no_data_bottom, "field 'mTextNoDataBottom'", TextView.class);
    target.mLlDetailNoData = Utils.findRequiredViewAsType(source, R.id.ll_aqi_detail_no_data, "field 'mLlDetailNoData'", RelativeLayout.class);
    target.mTextNoDataTop = Utils.findRequiredViewAsType(source, R.id.text_no_data_top, "field 'mTextNoDataTop'", TextView.class);
    // The question mark is both a field and a click target. It is found once as a plain View, cast
    // for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.aqi_question, "field 'mAqiQuestion' and method 'onViewClicked'");
    target.mAqiQuestion = Utils.castView(view, R.id.aqi_question, "field 'mAqiQuestion'", ImageView.class);
    aqiQuestionView = view;
    // ButterKnife's debouncing listener drops any click that comes in before the main thread runs
    // the reset it posts after the previous click. The holder adds its own fast-click check on top
    // of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.airPropose = Utils.findRequiredViewAsType(source, R.id.air_propose, "field 'airPropose'", TextView.class);
    target.tvValue0 = Utils.findRequiredViewAsType(source, R.id.tv_value0, "field 'tvValue0'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tv_value5, "field 'tvValue5'", TextView.class);
    target.viewBottomValue0 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value0, "field 'viewBottomValue0'", RadiusTextView.class);
    target.viewBottomValue1 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value1, "field 'viewBottomValue1'", RadiusTextView.class);
    target.viewBottomValue2 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value2, "field 'viewBottomValue2'", RadiusTextView.class);
    target.viewBottomValue3 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value3, "field 'viewBottomValue3'", RadiusTextView.class);
    target.viewBottomValue4 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value4, "field 'viewBottomValue4'", RadiusTextView.class);
    target.viewBottomValue5 = Utils.findRequiredViewAsType(source, R.id.view_bottom_value5, "field 'viewBottomValue5'", RadiusTextView.class);
    target.airQualityLottieView = Utils.findRequiredViewAsType(source, R.id.air_quality_lottie_view, "field 'airQualityLottieView'", LottieAnimationView.class);
    target.lfAirQuality = Utils.findRequiredViewAsType(source, R.id.lf_air_quality, "field 'lfAirQuality'", ConstraintLayout.class);
    // The pollutant targets have no holder field, so the found view is only remembered here for
    // unbind. onViewClicked tells the targets apart by view id.
    view = Utils.findRequiredView(source, R.id.air_target0, "method 'onViewClicked'");
    airTarget0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target1, "method 'onViewClicked'");
    airTarget1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target2, "method 'onViewClicked'");
    airTarget2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target3, "method 'onViewClicked'");
    airTarget3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target4, "method 'onViewClicked'");
    airTarget4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_target5, "method 'onViewClicked'");
    airTarget5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityTopItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the view hierarchy be released, and any later access
    // through them sees null. The posted gravity runnable checks airPropose for this reason.
    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.llAqiDetail = null;
    target.mTextNoDataBottom = null;
    target.mLlDetailNoData = null;
    target.mTextNoDataTop = null;
    target.mAqiQuestion = null;
    target.airPropose = null;
    target.tvValue0 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.viewBottomValue0 = null;
    target.viewBottomValue1 = null;
    target.viewBottomValue2 = null;
    target.viewBottomValue3 = null;
    target.viewBottomValue4 = null;
    target.viewBottomValue5 = null;
    target.airQualityLottieView = null;
    target.lfAirQuality = null;

    // Detaching the listeners stops the views from referencing the anonymous listeners, which hold
    // the holder.
    aqiQuestionView.setOnClickListener(null);
    aqiQuestionView = null;
    airTarget0View.setOnClickListener(null);
    airTarget0View = null;
    airTarget1View.setOnClickListener(null);
    airTarget1View = null;
    airTarget2View.setOnClickListener(null);
    airTarget2View = null;
    airTarget3View.setOnClickListener(null);
    airTarget3View = null;
    airTarget4View.setOnClickListener(null);
    airTarget4View = null;
    airTarget5View.setOnClickListener(null);
    airTarget5View = null;
  }
}
