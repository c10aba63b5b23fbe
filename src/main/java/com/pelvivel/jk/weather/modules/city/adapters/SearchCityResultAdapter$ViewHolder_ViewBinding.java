/*
 * Connects the two views of one search-result row to its ViewHolder fields and later detaches
 * them. The constructor finds each view by id under the row's source view and gives it the field's
 * type. It fails with the field's name if a view is missing. unbind then clears those fields.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class SearchCityResultAdapter$ViewHolder_ViewBinding implements Unbinder {

  public SearchCityResultAdapter.ViewHolder target;

  @UiThread
  public SearchCityResultAdapter$ViewHolder_ViewBinding(SearchCityResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.resultCityName = Utils.findRequiredViewAsType(source, R.id.search_result_item_city_info_name, "field 'resultCityName'", TextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityResultAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultCityName = null;
    target.llCity = null;
  }
}
