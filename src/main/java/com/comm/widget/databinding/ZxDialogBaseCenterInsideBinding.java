/*
 * Inflates or binds the centered dialog layout, whose FrameLayout root holds a bottom container
 * FrameLayout. Only the bottom container is searched for. The root also serves as imageBg, so that
 * field and getRoot() return the same view. bind throws, naming the id, when the container is
 * missing.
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

public final class ZxDialogBaseCenterInsideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBg;

  private ZxDialogBaseCenterInsideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBg) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxDialogBaseCenterInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxDialogBaseCenterInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zx_dialog_base_center_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxDialogBaseCenterInsideBinding bind(@NonNull View rootView) {
    // Only one lookup sets id here, so the message below can only ever name
    // base_dialog_bottom_container.
    int id;
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // imageBg is the root itself, taken by cast instead of a lookup, so it cannot be missing; a
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout imageBg = (FrameLayout) rootView;

      return new ZxDialogBaseCenterInsideBinding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBg);
    }
    // Reached only when the bottom container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
