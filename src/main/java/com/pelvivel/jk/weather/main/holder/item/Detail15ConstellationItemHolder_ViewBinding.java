/*
 * Binds the constellation view of a Detail15ConstellationItemHolder by id and nulls it on unbind.
 * The lookup throws if the id is missing or the view is not a ConstellationView. A repeated unbind
 * throws because target is already null.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.fission.R;
import com.pelvivel.jk.weather.main.view.ConstellationView;

public class Detail15ConstellationItemHolder_ViewBinding implements Unbinder {
  public Detail15ConstellationItemHolder target;

  @UiThread
  public Detail15ConstellationItemHolder_ViewBinding(
      Detail15ConstellationItemHolder target,
      View source) {

    this.target = target;

    target.constellationView = Utils.findRequiredViewAsType(source, R.id.view_constellation,
        "field 'constellationView'", ConstellationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15ConstellationItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constellationView = null;
  }
}
