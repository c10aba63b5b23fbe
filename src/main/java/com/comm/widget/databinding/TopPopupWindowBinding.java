/*
 * Inflates or binds the top popup window layout and keeps typed references to its LinearLayout
 * root, a CommonFlowLayout, a FrameLayout and a close ImageView. Both inflate overloads create the
 * view tree and pass it to bind, which looks up the three children in a fixed order. A holder is
 * returned only when every lookup succeeds, so none of its fields is ever null.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;
import com.comm.widget.flow.CommonFlowLayout;

public final class TopPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonFlowLayout custom;

  @NonNull
  public final FrameLayout flyTop;

  @NonNull
  public final ImageView iconClose;

  private TopPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull CommonFlowLayout custom,
      @NonNull FrameLayout flyTop, @NonNull ImageView iconClose) {
    this.rootView = rootView;
    this.custom = custom;
    this.flyTop = flyTop;
    this.iconClose = iconClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to turn them
    // into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, builds the root's layout params, but attaching is always left to the
    // step below so that it happens only when asked.
    View root = inflater.inflate(R.layout.top_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.custom;
      CommonFlowLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.flyTop;
      FrameLayout flyTop = ViewBindings.findChildViewById(rootView, id);
      if (flyTop == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TopPopupWindowBinding((LinearLayout) rootView, custom, flyTop, iconClose);
    }
    // Every break lands here with id still holding the failed lookup; e.g. if flyTop is absent,
    // custom was found and the message names flyTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
