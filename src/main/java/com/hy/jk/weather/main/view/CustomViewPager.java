/*
 * A ViewPager whose paging by touch can be turned off with setScrollable. When scrolling is
 * disabled both touch callbacks return false, so the pager neither intercepts nor consumes touches
 * and other views receive them; when enabled it defers to ViewPager but treats any exception
 * thrown there as an unhandled event.
 */
package com.hy.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
  private boolean scrollable = true;

  public CustomViewPager(@NonNull Context context) {
    super(context);
  }

  public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!scrollable) {
      return scrollable;
    } else {
      try {
        return super.onInterceptTouchEvent(ev);
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!scrollable) {
      return scrollable;
    } else {
      try {
       return super.onTouchEvent(ev);
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }

  }

  /**
   * Takes effect from the next touch event; the default is true.
   */
  public void setScrollable(boolean scrollable) {
    this.scrollable = scrollable;
  }


}
