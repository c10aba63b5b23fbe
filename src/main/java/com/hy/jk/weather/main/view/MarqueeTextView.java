/*
 * A single-line TextView that scrolls its text as a marquee without needing real focus. The
 * constructors apply the marquee settings, and isFocused and onFocusChanged are overridden so
 * focus changes never stop the scrolling.
 */
package com.hy.jk.weather.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

  public MarqueeTextView(Context context) {
    // Delegates with null attributes so the marquee settings are applied exactly once on every
    // construction path.
    this(context, null);
  }

  public MarqueeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initMarqueeAttrs();
  }

  public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initMarqueeAttrs();
  }

  /**
   * 初始化 TextView 的走马灯属性
   */
  private void initMarqueeAttrs() {
    setFocusable(true);
    setFocusableInTouchMode(true);
    setSingleLine();
    setEllipsize(TextUtils.TruncateAt.MARQUEE);
    setMarqueeRepeatLimit(-1);
  }

  /** 始终视为已获得焦点，使走马灯一直滚动 */
  @Override
  public boolean isFocused() {
    return true;
  }

  /** 忽略焦点变化 */
  @Override
  public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
  }
}
