/*
 * Binds AddCityFragment's view fields to views in an inflated layout and later releases them. The
 * constructor looks up each view by id and casts it, failing if a view is absent or of another
 * type. It keeps the cancel icon in view2131296825 so unbind can detach its click listener. unbind
 * may run once; it clears target first, then every field.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.modules.city.mvp.ui.listeners.CancelClickListener;

import com.pelvivel.jk.weather.R;

public class AddCityFragment_ViewBinding implements Unbinder {
  public AddCityFragment target;

  public View view2131296825;

  @UiThread
  public AddCityFragment_ViewBinding(final AddCityFragment target, View source) {
    this.target = target;

    View view;
    target.cityRecycleView = Utils.findRequiredViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
    // Looked up once as a plain View so the same object can be cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_search_city_cancel, "field 'ivSearchCityCancel' and method 'onViewClicked'");
    target.ivSearchCityCancel = Utils.castView(view, R.id.iv_search_city_cancel, "field 'ivSearchCityCancel'", ImageView.class);
    view2131296825 = view;
    // CancelClickListener receives both this binding and the fragment.
    view.setOnClickListener(new CancelClickListener(this, target));
    target.ivSearchCitySearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_city_search_icon, "field 'ivSearchCitySearchIcon'", ImageView.class);
    target.etSearchCityContent = Utils.findRequiredViewAsType(source, R.id.et_search_city_content, "field 'etSearchCityContent'", EditText.class);
    target.searchResultRecycle = Utils.findRequiredViewAsType(source, R.id.search_city_result_recycle, "field 'searchResultRecycle'", RecyclerView.class);
    target.rlSearchCityResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_city_result_layout, "field 'rlSearchCityResultLayout'", RelativeLayout.class);
    target.tvNoSearchCityResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_city_result, "field 'tvNoSearchCityResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCityFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cityRecycleView = null;
    target.ivSearchCityCancel = null;
    target.ivSearchCitySearchIcon = null;
    target.etSearchCityContent = null;
    target.searchResultRecycle = null;
    target.rlSearchCityResultLayout = null;
    target.tvNoSearchCityResult = null;

    // Removing the listener stops the cancel icon from holding on to the listener, and through it
    // the fragment.
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
  }
}
