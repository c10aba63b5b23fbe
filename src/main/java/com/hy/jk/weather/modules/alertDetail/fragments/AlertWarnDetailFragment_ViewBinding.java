/*
 * Looks up seventeen child views of a fragment's root view by resource id and stores each one in a
 * field of the fragment, then sets those same fields back to null on unbind. The constructor must
 * run after the view passed as source has been inflated, because every lookup is required. Each
 * constructor call allows exactly one later unbind.
 */
package com.hy.jk.weather.modules.alertDetail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.modules.widget.ExpandableTextView;

public class AlertWarnDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept from binding until unbind, and null once cleared. The guard in unbind relies on that
   * null.
   */
  private AlertWarnDetailFragment target;

  @UiThread
  public AlertWarnDetailFragment_ViewBinding(AlertWarnDetailFragment target, View source) {
    // The fragment is stored but the source view is not, so unbind can reach the fragment's fields
    // without holding on to the view tree.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view is not of the given class. A layout that drops or retypes any of these
    // ids therefore fails here, not at first use.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ivAlertWarnIcon = Utils.findRequiredViewAsType(source, R.id.iv_alert_warn_icon, "field 'ivAlertWarnIcon'", ImageView.class);
    target.tvAlertWarnDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_title, "field 'tvAlertWarnDetailTitle'", TextView.class);
    target.tvAlertWarnShowCollapseDetail = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_show_collapse_detail, "field 'tvAlertWarnShowCollapseDetail'", TextView.class);
    // The id's prefix differs from the field's name. The view under this id must be an
    // ExpandableTextView, or the lookup throws.
    target.tvAlertWarnDetailContent = Utils.findRequiredViewAsType(source, R.id.etv_alert_warn_detail_content, "field 'tvAlertWarnDetailContent'", ExpandableTextView.class);
    target.llAlertWarnDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_alert_warn_detail_layout, "field 'llAlertWarnDetailLayout'", LinearLayout.class);
    target.tvAlertWarnDetailSource = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_source, "field 'tvAlertWarnDetailSource'", TextView.class);
    target.tvAlertWarnReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_alert_warn_release_time, "field 'tvAlertWarnReleaseTime'", TextView.class);
    target.guideRecyclerview = Utils.findRequiredViewAsType(source, R.id.guide_recyclerview, "field 'guideRecyclerview'", RecyclerView.class);
    target.gradeRecyclerview = Utils.findRequiredViewAsType(source, R.id.grade_recyclerview, "field 'gradeRecyclerview'", RecyclerView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llOverdue = Utils.findRequiredViewAsType(source, R.id.ll_overdue, "field 'llOverdue'", LinearLayout.class);
    target.alertWarnOverdueIc = Utils.findRequiredViewAsType(source, R.id.alert_warn_overdue_ic, "field 'alertWarnOverdueIc'", ImageView.class);
    target.alertWarnOverdueTv = Utils.findRequiredViewAsType(source, R.id.alert_warn_overdue_tv, "field 'alertWarnOverdueTv'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.mImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'mImageShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertWarnDetailFragment target = this.target;
    // A second unbind throws instead of nulling the fields again, so each binding must be unbound
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the old view hierarchy. After this,
    // any fragment code that reads these fields gets null until a new binding is made.
    target.mNestedScrollView = null;
    target.ivAlertWarnIcon = null;
    target.tvAlertWarnDetailTitle = null;
    target.tvAlertWarnShowCollapseDetail = null;
    target.tvAlertWarnDetailContent = null;
    target.llAlertWarnDetailLayout = null;
    target.tvAlertWarnDetailSource = null;
    target.tvAlertWarnReleaseTime = null;
    target.guideRecyclerview = null;
    target.gradeRecyclerview = null;
    target.llGuide = null;
    target.llContent = null;
    target.llOverdue = null;
    target.alertWarnOverdueIc = null;
    target.alertWarnOverdueTv = null;
    target.llGrade = null;
    target.mImageShadow = null;
  }
}
