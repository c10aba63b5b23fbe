/*
 * Builds a typed holder for the text popup window layout, with a FrameLayout root and three
 * TextViews. Inflation goes through the three-argument inflate into bind, which checks for the
 * text views in a fixed order and stops at the first one that is missing. A returned holder always
 * has all of its fields set.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;

public final class TxtPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hlyTvKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtContext;

  private TxtPopupWindowBinding(@NonNull FrameLayout rootView, @NonNull TextView hlyTvKnow,
      @NonNull TextView tvTitle, @NonNull TextView txtContext) {
    this.rootView = rootView;
    this.hlyTvKnow = hlyTvKnow;
    this.tvTitle = tvTitle;
    this.txtContext = txtContext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the new tree stays detached and the caller must
    // add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.txt_popup_window, parent, false);
    // Only this branch reads parent, so a null parent is used only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtPopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hly_tv_know;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // TextView throws ClassCastException here rather than returning null.
      TextView hlyTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (hlyTvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      // Reached only if all three views were found; the root must be a FrameLayout or the cast
      // fails.
      return new TxtPopupWindowBinding((FrameLayout) rootView, hlyTvKnow, tvTitle, txtContext);
    }
    // id still holds the lookup that broke out; e.g. a missing tv_title reports tv_title, because
    // hly_tv_know was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
