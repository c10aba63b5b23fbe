/*
 * Shows one line of text that stays static when it fits the view's width and otherwise scrolls as
 * a platform marquee in a full-width TextView. setText stores the text and a duration worked out
 * from its length, then rebuildText recreates the child. If no width is known yet, onMeasure does
 * the build once a measure pass supplies a width and no child exists. Colour and boldness come
 * from setTextStyle or setSelectColor, and a maxWidth attribute is read from the MarqueeView_Des
 * styleable at construction.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.comm.widget.R;
import com.comm.xn.libary.utils.DensityUtil;

public class HomeMarqueeView extends LinearLayout {

    /**
     * The width taken from the last onMeasure spec; it is 0 until then, which makes rebuildText
     * return early.
     */
    private int widthSize;
    private String text;
    private int textWidth;
    private boolean bold;//是否加粗
    private boolean loop;//是否自动循环
    private TextView firstTextView;
    /**
     * Given in sp and scaled through DensityUtil.scaleTextSize before use.
     */
    private float textSize = 18;
    private int iconRes = R.mipmap.jk_title_location_selected;
    private int spacing = DensityUtil.dpToPx(getContext(), 4);
    /**
     * Milliseconds per CHAR_UNIT characters; see calcDuration.
     */
    public static final int DEFAULT_DURATION = 6000;
    private int duration = DEFAULT_DURATION;
    private int colorRes = R.color.widget_white;
    private CustomerLayout marqueeLayout;
    private int gravity = Gravity.LEFT;

    private static final int CHAR_UNIT = 10;
    private AnimatorSet animatorSet;

    /**
     * 设置内容的最大宽度为不受限
     */
    public static final float NO_MAX_WIDTH = -1;

    /**
     * 当前最大宽度
     */
    private float maxWidth = NO_MAX_WIDTH;

    public HomeMarqueeView(Context context) {
        this(context, null);
    }

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        readAttributes(context, attrs);
    }

    /**
     * 对宽度进行修正
     *
     * @param val 待修正的宽度
     * @return 返回 {@link #maxWidth} 或者 val 或者 miniWidth
     */
    private int fitWidth(int val) {
        final int miniWidth = getMinimumWidth();
        if (maxWidth == NO_MAX_WIDTH) {
            return Math.max(miniWidth, val);
        }
        // Once a cap is set it wins even over the minimum width: with maxWidth 200 and a minimum
        // of 80, 250 gives 200 while 50 gives 80.
        if (val >= maxWidth) {
            return (int) maxWidth;
        }
        return Math.max(miniWidth, val);
    }

    /**
     * 从指定的属性读取控件的配置
     *
     * @param context 上下文的引用
     * @param attrs   属性的集合
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView_Des);
        // getDimension returns pixels; when the attribute is absent, the -1 default leaves the
        // width uncapped.
        maxWidth = ta.getDimension(R.styleable.MarqueeView_Des_mv_maxWidth, NO_MAX_WIDTH);
        ta.recycle();
    }

    /**
     * setSelected(true) lets the platform marquee run without focus, and the -1 repeat limit loops
     * it forever.
     */
    private void setupMarquee(TextView tv) {
        tv.setFocusable(true);
        tv.setFocusableInTouchMode(true);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv.setMarqueeRepeatLimit(-1);
        tv.setSelected(true);
    }

    private void rebuildText() {
        // No width is known yet; onMeasure calls back here once it has one.
        if (widthSize <= 0)
            return;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (marqueeLayout != null)
            marqueeLayout.clearMarquee();
        firstTextView = new TextView(getContext());
        firstTextView.setText(text);
        firstTextView.setTextSize(DensityUtil.scaleTextSize(getContext(), textSize));//这个单位是sp
        firstTextView.setSingleLine();
        firstTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        if (bold)
            firstTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else
            firstTextView.setTypeface(Typeface.DEFAULT);
        // An UNSPECIFIED measure gives the text's full single-line width, so it can be compared
        // with the view's width.
        firstTextView.measure(0, 0);
        textWidth = firstTextView.getMeasuredWidth();
        Log.e("QQQE", "textMeasuredWidth : " + textWidth
                + "；firstTextView内容：" + firstTextView.getText().toString()
                + ";mWidthSize : " + widthSize);
        // Equal width counts as fitting. For example, 320px of text in a 300px view takes the
        // marquee branch.
        if (textWidth <= widthSize) {
            // Gravity is applied to the layout only when the text fits.
            setGravity(gravity);
            HomeMarqueeView.this.addView(firstTextView);
        } else {
            // MATCH_PARENT holds the text view to the layout's width, so longer text overflows and
            // the marquee scrolls it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            HomeMarqueeView.this.addView(firstTextView, layoutParams);
            setupMarquee(firstTextView);
        }
    }

    public int calcDuration(String text) {
        if (TextUtils.isEmpty(text))
            return DEFAULT_DURATION;
        // Integer arithmetic that multiplies first: 25 characters give 6000*25/10 = 15000 ms, and
        // 3 characters give 1800 ms.
        return DEFAULT_DURATION * text.length() / CHAR_UNIT;
    }

    public void setText(String text, boolean loop) {
        setText(text, loop, -1, 0, null);
    }

    public void setText(String text, boolean loop, int iconResId) {
        setText(text, loop, iconResId, 0, null);
    }

    public void setText(
            String text,
            boolean loop,
            int iconResId,
            int duration,
            AnimatorSet animatorSet) {
        // loop is stored even when the call then returns early. Identical text returns before
        // anything else changes, so a new animatorSet with unchanged text is not applied, and
        // empty text leaves the previous text showing.
        this.loop = loop;
        if (TextUtils.equals(this.text, text))
            return;
        if (TextUtils.isEmpty(text))
            return;
        // Recomputed from the text length on every accepted change.
        this.duration = calcDuration(text);
        this.text = text;

        if (iconResId > 0)
            this.iconRes = iconResId;
        if (duration > 0)
            this.spacing = duration;
        this.animatorSet = animatorSet;
        rebuildText();
    }

    public void setText(String text, boolean loop, AnimatorSet animatorSet) {
        setText(text, loop, -1, 0, animatorSet);
    }

    public ObjectAnimator getCurrentAnimator() {
        if (marqueeLayout != null) {
            return marqueeLayout.getCurrentAnimator();
        }
        return null;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * The colour applies at once to the current text view; bold takes effect only at the next
     * rebuildText.
     */
    public void setTextStyle(int colorRes, boolean bold) {
        this.colorRes = colorRes;
        this.bold = bold;
        if (firstTextView != null)
            firstTextView.setTextColor(ContextCompat.getColor(getContext(), this.colorRes));
    }

    /**
     * Records the width on every pass but builds only when text is set and no child exists yet,
     * which covers setText being called before the first layout. A later change of width does not
     * rebuild by itself.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (!TextUtils.isEmpty(text) && getChildCount() == 0) {
            rebuildText();
        }
    }

    /**
     * Read only by the next rebuildText, and only when the text fits.
     */
    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Picks one of two fixed colours, recolours the current text and passes the choice to the
     * scroller if there is one.
     */
    public void setSelectColor(boolean isSelect) {
        if (isSelect)
            colorRes = R.color.color_black_a80;
        else
            colorRes = R.color.widget_white;
        if (firstTextView != null)
            firstTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        if (marqueeLayout != null)
            marqueeLayout.setSelectColor(isSelect);
    }
}
