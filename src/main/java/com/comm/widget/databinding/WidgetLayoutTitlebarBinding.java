/*
 * Inflates or binds the title bar layout and exposes thirteen typed references: twelve children
 * plus the root, which is also exposed as rootLayout. Inflation goes through the three-argument
 * inflate into bind. bind looks up each child by id in a fixed order and throws on the first one
 * missing, naming it. rootLayout is taken directly from the root rather than searched for. The
 * holder never holds a null field, and getRoot() and rootLayout refer to the same LinearLayout.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;
import com.comm.widget.marquee.MarqueeTextView;

public final class WidgetLayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTxtRight;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as plain View, so any view class carrying this id binds without a cast failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Same object as the private root returned by getRoot(); bind assigns it by casting rather than
   * by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Also a plain View, so the lookup only has to find the id and does not check its class.
   */
  @NonNull
  public final View topMiddle;

  /**
   * Assigned from a generic lookup, so if the view with this id is not a MarqueeTextView, bind
   * throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final MarqueeTextView tvMiddleTitle;

  @NonNull
  public final LinearLayout tvMiddleView;

  @NonNull
  public final MarqueeTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private WidgetLayoutTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull FrameLayout flAdsLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgTxtRight, @NonNull ImageView ivRight,
      @NonNull View lineView, @NonNull RelativeLayout rightRl, @NonNull LinearLayout rootLayout,
      @NonNull View topMiddle, @NonNull MarqueeTextView tvMiddleTitle,
      @NonNull LinearLayout tvMiddleView, @NonNull MarqueeTextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.flAdsLayout = flAdsLayout;
    this.imgBack = imgBack;
    this.imgTxtRight = imgTxtRight;
    this.ivRight = ivRight;
    this.lineView = lineView;
    this.rightRl = rightRl;
    this.rootLayout = rootLayout;
    this.topMiddle = topMiddle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleView = tvMiddleView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, and the root's own layout_ attributes get no container to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's layout params while deferring
    // attachment to the check below.
    View root = inflater.inflate(R.layout.widget_layout_titlebar, parent, false);
    if (attachToParent) {
      // parent is read only when attaching, so callers must pass a real container whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // earliest; e.g. if content_rl and tv_title are both absent, content_rl is reported.
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_txt_right;
      ImageView imgTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      // The root itself, so there is no lookup and no break; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_middle;
      View topMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topMiddle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      MarqueeTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_view;
      LinearLayout tvMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MarqueeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_title is the last required child; once it is found, the constructor below receives no
      // null argument.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as rootLayout, so both names always
      // refer to one view.
      return new WidgetLayoutTitlebarBinding((LinearLayout) rootView, contentRl, flAdsLayout,
          imgBack, imgTxtRight, ivRight, lineView, rightRl, rootLayout, topMiddle, tvMiddleTitle,
          tvMiddleView, tvRight, tvTitle);
    }
    // id holds the lookup that broke out, e.g. tv_right if the nine lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
