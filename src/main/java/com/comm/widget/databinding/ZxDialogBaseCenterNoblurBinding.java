/*
 * Inflates or binds the centered dialog layout without blur, with a FrameLayout root and a bottom
 * container FrameLayout. bind looks up only the container and throws, naming its id, if it is
 * missing. The root is exposed twice: privately through getRoot() and publicly as the rootView
 * field.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;

public final class ZxDialogBaseCenterNoblurBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Set from the same cast root as rootView_, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  private ZxDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ZxDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; attachment happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.zx_dialog_base_center_noblur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The local copy is the root again, so the constructor gets one FrameLayout in both root
      // positions.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ZxDialogBaseCenterNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer,
          rootView_);
    }
    // id can only be base_dialog_bottom_container here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
