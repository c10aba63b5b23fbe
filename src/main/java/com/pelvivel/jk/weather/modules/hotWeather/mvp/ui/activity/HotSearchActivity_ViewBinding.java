/*
 * Binds the search screen's views from a root view onto the fields of a HotSearchActivity,
 * attaches click listeners to four of them, and undoes all of this in unbind. The one-argument
 * constructor passes the activity's window decor view to the two-argument constructor as the root.
 * Each required view is looked up by resource id and cast to its declared type. ButterKnife's
 * Utils throws if a view is missing, and the descriptive string names the field in that error. The
 * four clickable views are also kept in fields of this binding, so unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run only once.
 */
package com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.XNFlowLayout;

import unnamed.BackClickListener;
import unnamed.SearchClickListener;
import unnamed.ClearClickListener;
import unnamed.DeleteClickListener;

public class HotSearchActivity_ViewBinding implements Unbinder {
  public HotSearchActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the listener after the activity's
   * field has been nulled. The other three View fields below follow the same rule.
   */
  public View ivBackView;

  public View tvSearchView;

  public View ivSearchCityClearView;

  public View ivDeleteView;

  @UiThread
  public HotSearchActivity_ViewBinding(HotSearchActivity target) {
    // The decor view is the root of the activity's window, so every id in the window's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSearchActivity_ViewBinding(final HotSearchActivity target, View source) {
    this.target = target;

    View view;
    // The same View object fills the typed field and gets the listener. It is therefore fetched
    // once with the plain finder and cast afterwards, not through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    // Views with no click handling are found and cast in one step and are not remembered here,
    // since unbind only has to null them on the activity.
    target.ivSearchCitySearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_city_search_icon, "field 'ivSearchCitySearchIcon'", ImageView.class);
    target.etSearchCityContent = Utils.findRequiredViewAsType(source, R.id.et_search_city_content, "field 'etSearchCityContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_city_clear, "field 'ivSearchCityClear' and method 'onViewClicked'");
    target.ivSearchCityClear = Utils.castView(view, R.id.iv_search_city_clear, "field 'ivSearchCityClear'", ImageView.class);
    ivSearchCityClearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.tvNoSearchRemind = Utils.findRequiredViewAsType(source, R.id.tv_no_search_remind, "field 'tvNoSearchRemind'", TextView.class);
    target.tvHistoryRemind = Utils.findRequiredViewAsType(source, R.id.tv_history_remind, "field 'tvHistoryRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    target.historyRemindRl = Utils.findRequiredViewAsType(source, R.id.history_remind_rl, "field 'historyRemindRl'", RelativeLayout.class);
    target.searchHistoryRcy = Utils.findRequiredViewAsType(source, R.id.searchRcy, "field 'searchHistoryRcy'", RecyclerView.class);
    target.tvHotRemind = Utils.findRequiredViewAsType(source, R.id.tv_hot_remind, "field 'tvHotRemind'", TextView.class);
    target.hotRecommendRcy = Utils.findRequiredViewAsType(source, R.id.hot_recommend_rcy, "field 'hotRecommendRcy'", RecyclerView.class);
    target.historyXfl = Utils.findRequiredViewAsType(source, R.id.history_xfl, "field 'historyXfl'", XNFlowLayout.class);
    target.hotXfl = Utils.findRequiredViewAsType(source, R.id.hot_xfl, "field 'hotXfl'", XNFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchActivity target = this.target;
    // A second call fails here, before the code below tries to use retained views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.ivSearchCitySearchIcon = null;
    target.etSearchCityContent = null;
    target.ivSearchCityClear = null;
    target.searchLl = null;
    target.tvNoSearchRemind = null;
    target.tvHistoryRemind = null;
    target.ivDelete = null;
    target.historyRemindRl = null;
    target.searchHistoryRcy = null;
    target.tvHotRemind = null;
    target.hotRecommendRcy = null;
    target.historyXfl = null;
    target.hotXfl = null;

    // Listeners are removed through the retained views because the matching activity fields were
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchCityClearView.setOnClickListener(null);
    ivSearchCityClearView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
