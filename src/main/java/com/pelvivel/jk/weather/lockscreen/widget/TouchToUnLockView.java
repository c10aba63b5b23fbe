/*
 * Unlocks by dragging outward from a central container. A press inside the container starts
 * tracking, the distance from the press point sets the size of a white ring drawn around the
 * container's centre, and release decides between unlock and cancel. The state moves from idle to
 * sliding once the finger passes the touch slop. When a slide ends, state, downX, downY and
 * currentRadius are reset. An UnlockListener, when set, gets start, progress, unlock and cancel
 * calls, while a separate RippleBackground runs its own animation through startRipple and
 * stopRipple.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;

import unnamed.DensityUtils;

public class TouchToUnLockView extends FrameLayout {

    public View unlockContainer; // fram_UnLockContainer
    public TextView tipsText; // txtv_UnlockTips
    public RippleBackground rippleBackground; // rb_LockRipple

    public static final int STATE_IDLE = 0;
    public static final int STATE_SLIDING = 1;
    /**
     * STATE_SLIDING is entered only from STATE_IDLE, during a move past touchSlop.
     */
    public int state = STATE_IDLE;

    public float downX;     // 最后按下的x坐标
    public float downY;     // 最后按下的y坐标
    /**
     * In pixels; a movement of more than 10 along either axis starts a slide.
     */
    public int   touchSlop = 10; // Touch敏感度

    public Paint paint = new Paint();

    public UnlockListener listener;

    public boolean sliding;

    public int baseRadius = 0; // circle radius
    public int currentRadius = 0;
    public float maxRadius = 0;

    public TouchToUnLockView(@NonNull Context context) {
        super(context);

        initView();
    }

    public TouchToUnLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public TouchToUnLockView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // FrameLayout skips onDraw by default; without this line the ring would never be drawn.
        setWillNotDraw(false);
        Log.w("keeplive","touchtounlock init");
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.touch_to_unlock_view, this);
        unlockContainer = rootView.findViewById(R.id.fram_UnLockContainer);

        //计算圆的半径
        maxRadius = DensityUtils.getScreenHeight(getContext()) * 2f / 3; //max radius;

        rippleBackground = rootView.findViewById(R.id.rb_LockRipple);

        tipsText = rootView.findViewById(R.id.txtv_UnlockTips);

        // Resting ring radius: 16dp converted by DensityUtils, plus one pixel.
        baseRadius = DensityUtils.dp2px(getContext(), 16) + 1;

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3F);
        paint.setColor(Color.WHITE);

        Log.w("keeplive","touchtounlock init end");
    }

    private int getCircleRadius() {
        return baseRadius + currentRadius;
    }

    public void startRipple() {
        rippleBackground.startRippleAnimation();
    }

    public void stopRipple() {
        rippleBackground.stopRippleAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius = getCircleRadius();
        // The centre is the container's middle in this view's coordinates; the radius grows from
        // baseRadius by the current drag distance.
        canvas.drawCircle(unlockContainer.getX() + unlockContainer.getWidth() / 2, unlockContainer.getY() +
                unlockContainer.getHeight() / 2, radius, paint);


    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Masking removes the pointer index bits, so actions from multi-touch events still match
        // the plain constants.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        float eventX = ev.getX();
        float eventY = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN :
                sliding = false;
                downX = eventX;
                downY = eventY;
                state = STATE_IDLE;

                // Only a press inside the container is consumed; returning true is what makes the
                // following move and up events arrive here.
                if (isInsideContainer(downX, downY)) {
                    if (listener != null) {
                        listener.onStart();
                    }

                    tipsText.setVisibility(VISIBLE);

                    tipsText.setText(R.string.slide_up_to_unlock);

                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE :
                // Moves are handled only for a gesture whose press landed inside the container.
                if (sliding || isInsideContainer(downX, downY)) {
                    int diffX = (int) (eventX - downX);
                    int diffY = (int) (eventY - downY);

                    boolean moveOverThreshold = false;
                    if (Math.abs(diffX) > touchSlop || Math.abs(diffY) > touchSlop) {
                        moveOverThreshold = true;
                    }

                    if (state == STATE_IDLE && moveOverThreshold) {
                        state = STATE_SLIDING;
                        sliding = true;

                    }

                    if (state == STATE_SLIDING) {
                        // The added radius is the straight-line distance from the press point,
                        // truncated to int: a move of 300 sideways and 400 up gives 500.
                        currentRadius = calculateDistance(downX, downY, eventX, eventY);
                        invalidate();

                        if (listener != null) {
                            // Progress is the drag radius divided by maxRadius, which initView
                            // sets to two thirds of the screen height, and is capped at 1: on a
                            // 1920px screen maxRadius is 1280, so a 640 radius reports 0.5.
                            float fraction = currentRadius / maxRadius;
                            listener.onProgress(fraction > 1 ? 1 : fraction);
                        }
                        // The trigger is two thirds of maxRadius, about 853.3 in the 1920px
                        // example; past it the tip text asks the user to release.
                        float triggerRadius = maxRadius * 2f / 3;

                        if (currentRadius > triggerRadius) {
                            tipsText.setText(R.string.release_to_unlock);
                        } else {
                            tipsText.setText(R.string.slide_up_to_unlock);
                        }

                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP :
            case MotionEvent.ACTION_CANCEL :
                tipsText.setVisibility(GONE);
                // Uses the same rule as the move handler: unlock only if the radius is beyond two
                // thirds of maxRadius when the finger lifts or the gesture is cancelled.
                if (state == STATE_SLIDING) {
                    if (listener != null) {
                        float triggerRadius = maxRadius * 2.0f / 3;
                        if (currentRadius > triggerRadius) {
                            listener.onUnlock();
                        } else {
                            listener.onCancel();
                        }
                    }

                    state = STATE_IDLE;
                    downX = 0;
                    downY = 0;

                    // With this reset the ring shrinks back to baseRadius on the next draw.
                    currentRadius = 0;
                    invalidate();

                    return true;
                } else if (state == STATE_IDLE) {
                    // A release that never moved past the slop also reports cancel, with no state
                    // to reset.
                    if (listener != null) {
                        listener.onCancel();
                    }

                    return true;
                }
                break;

        }

        return super.onTouchEvent(ev);
    }

    public void setOnTouchToUnlockListener(UnlockListener listener)
    {
        this.listener = listener;
    }

    private boolean isInsideContainer(float x, float y) {
        // Bounds are inclusive and use the container's position relative to this view, the same
        // space as the event coordinates.
        return x >= unlockContainer.getX() &&
                x <= unlockContainer.getX() + unlockContainer.getWidth() &&
                y >= unlockContainer.getY() &&
                y <= unlockContainer.getY() + unlockContainer.getHeight();
    }

    private int calculateDistance(float src_x, float src_y,  float dst_x, float  dst_y) {
        float diff_x = dst_x - src_x;
        float diff_y = dst_y - src_y;
        return (int) Math.sqrt((diff_x * diff_x + diff_y * diff_y));
    }

    public interface UnlockListener {
        public void onStart();
        public void onCancel();
        void onUnlock();
        public void onProgress(float fract);
    }

}
