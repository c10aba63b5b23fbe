/*
 * Holds the rounded-corner state and drawing steps for a host View. init reads the jrl_RCAttrs
 * attributes into corner radii, stroke and clip settings, and it creates bounds, path, clipRegion
 * and paint, so it must run before setSize or drawStroke. setSize stores the view size and
 * rebuilds the outline path and clip region. drawStroke then paints the stroke and erases
 * everything outside that path. applyStrokeColorState maps the host's current View states to a
 * stroke colour and pushes it back through RoundedCornerView.setStrokeColor.
 */
package app.roundcorner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.telrolin.library.R;

import java.util.ArrayList;

public class RoundCornerDelegate {
    /**
     * Pairs of x and y radii in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left. init gives both values of a pair the same radius, so each corner is a circular
     * arc.
     */
    public float[] radii = new float[8];
    /**
     * When true, updatePath ignores radii and fits a circle to the padded area.
     */
    public boolean roundAsCircle = false;

    public Region clipRegion;
    public boolean clipBackground;
    public boolean stroked;
    /**
     * Colour that drawStroke uses for the stroke. init sets it from the state list's default
     * colour, or to -1 (opaque white as an ARGB int) when the attribute is absent.
     */
    public int normalStrokeColor;
    /**
     * Fallback colour passed to getColorForState when no entry of the list matches.
     */
    public int defaultStrokeColor;
    /**
     * Null when the attribute is absent; applyStrokeColorState then does nothing.
     */
    public ColorStateList strokeColorStateList;
    /**
     * Width in pixels; 0 skips both stroke passes in drawStroke.
     */
    public int strokeWidth;

    // View size
    public RectF bounds;
    // Outline of the rounded area
    public Path path;
    // instance is going to be used in drawing
    public Paint paint;
    public OnStateChangeListener stateListener;

    /**
     * Hosts that are not a RoundedCornerView are ignored. Otherwise the host's View flags are
     * collected into a state set.
     */
    public void applyStrokeColorState(View host) {
        if (host instanceof RoundedCornerView) {
            ArrayList<Integer> stateSet = new ArrayList<>();
            // Every Checkable host gets state_checkable, whether or not it is checked.
            if (host instanceof Checkable) {
                stateSet.add(android.R.attr.state_checkable);
                if (((Checkable) host).isChecked()) {
                    stateSet.add(android.R.attr.state_checked);
                }
            }
            if (host.isEnabled()) {
                stateSet.add(android.R.attr.state_enabled);
            }
            if (host.isFocused()) {
                stateSet.add(android.R.attr.state_focused);
            }
            if (host.isPressed()) {
                stateSet.add(android.R.attr.state_pressed);
            }
            if (host.isHovered()) {
                stateSet.add(android.R.attr.state_hovered);
            }
            if (host.isSelected()) {
                stateSet.add(android.R.attr.state_selected);
            }
            if (host.isActivated()) {
                stateSet.add(android.R.attr.state_activated);
            }
            if (host.hasWindowFocus()) {
                stateSet.add(android.R.attr.state_window_focused);
            }

            // A stateless list gives one colour for every state, so the lookup is skipped.
            if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
                // getColorForState needs a primitive int array, so the boxed list is copied into
                // one.
                int[] states = new int[stateSet.size()];
                for (int i = 0; i < stateSet.size(); i++) {
                    states[i] = stateSet.get(i);
                }
                // For example, an enabled, pressed host passes {state_enabled, state_pressed}. The
                // first list entry whose states are all present wins; if none matches,
                // defaultStrokeColor is used.
                int colorForState = strokeColorStateList.getColorForState(states, defaultStrokeColor);
                ((RoundedCornerView)host).setStrokeColor(colorForState);
            }
        }
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.jrl_RCAttrs);
        roundAsCircle = ta.getBoolean(R.styleable.jrl_RCAttrs_jrl_round_as_circle, false);
        strokeColorStateList = ta.getColorStateList(R.styleable.jrl_RCAttrs_jrl_stroke_color);
        if (strokeColorStateList != null) {
            normalStrokeColor = strokeColorStateList.getDefaultColor();
            defaultStrokeColor = strokeColorStateList.getDefaultColor();
        } else {
            normalStrokeColor = -1;
            defaultStrokeColor = -1;
        }
        strokeWidth = ta.getDimensionPixelSize(R.styleable.jrl_RCAttrs_jrl_stroke_width, 0);
        clipBackground = ta.getBoolean(R.styleable.jrl_RCAttrs_jrl_clip_background, false);

        // Each corner attribute falls back to jrl_round_corner, which itself defaults to 0. For
        // example, round_corner=8px with top_left=0px gives 0 at top-left and 8 at the other
        // corners.
        int defaultRadius     = ta.getDimensionPixelSize(R.styleable.jrl_RCAttrs_jrl_round_corner, 0);
        int topLeftRadius     = ta.getDimensionPixelSize(R.styleable.jrl_RCAttrs_jrl_round_corner_top_left, defaultRadius);
        int topRightRadius    = ta.getDimensionPixelSize(R.styleable.jrl_RCAttrs_jrl_round_corner_top_right, defaultRadius);
        int bottomLeftRadius  = ta.getDimensionPixelSize(R.styleable.jrl_RCAttrs_jrl_round_corner_bottom_left, defaultRadius);
        int bottomRightRadius = ta.getDimensionPixelSize(R.styleable.jrl_RCAttrs_jrl_round_corner_bottom_right, defaultRadius);
        ta.recycle();

        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;

        bounds = new RectF();
        path = new Path();
        clipRegion = new Region();

        paint = new Paint();
        // Only the alpha of this colour matters under the DST_OUT and DST_IN modes in drawStroke.
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
    }

    /**
     * Draws the stroke and clips the area outside the path.
     *
     * @param canvas canvas
     */
    public void drawStroke(Canvas canvas) {
        // Make sure we have something to draw, 0 don't draw
        if (strokeWidth > 0) {
            // First pass erases a band centred on the outline. The width is doubled because a
            // stroke is centred on its path: with strokeWidth 4, an 8px stroke leaves 4px inside
            // the shape, and the outer half is cleared by the clip pass below.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

            // Second pass paints the stroke colour into the erased band with normal compositing,
            // still at the doubled width.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(normalStrokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }

        // Draw border and corner
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);

        // Up to API 27, DST_IN keeps the destination only where the path is filled. Later versions
        // build the outside area as the full bounds minus the path and erase it with DST_OUT.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, paint);
        } else {
            // Clear everything outside the path
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path cornerPath = new Path();
            // Covers the whole view, not just the padded area, so padding outside the path is
            // cleared as well.
            cornerPath.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            cornerPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(cornerPath, paint);
        }
    }

    /**
     * bounds must be set first, because updatePath reads the width and height from it.
     */
    public void setSize(View host, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath(host);
    }

    /**
     * Reads the host's current padding, radii and roundAsCircle, so call it again after any of
     * them changes.
     */
    public void updatePath(View host) {
        int viewWidth = (int) bounds.width();
        int viewHeight = (int) bounds.height();

        RectF pathBounds = new RectF();
        // The outline sits inside the padding: a 100x60 view with 10px padding on every side gives
        // 10,10 to 90,50.
        pathBounds.left = host.getPaddingLeft();
        pathBounds.top = host.getPaddingTop();
        pathBounds.right = viewWidth - host.getPaddingRight();
        pathBounds.bottom = viewHeight - host.getPaddingBottom();

        path.reset();

        if (roundAsCircle) {
            // Recalculate radius and center point
            float radius = pathBounds.width() >= pathBounds.height() ? pathBounds.height() / 2f
                    : pathBounds.width() / 2f;
            // The centre comes from the full view, not the padded area, using integer division: a
            // 101px width centres at 50.
            PointF center = new PointF(viewWidth / 2, viewHeight / 2);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                path.addCircle(center.x, center.y, radius, Path.Direction.CW);

                // Move points spanning the whole view
                path.moveTo(0, 0);
                path.moveTo(viewWidth, viewHeight);
            } else {
                // top + radius equals center.y, so the circle matches the one in the older branch.
                float top = center.y - radius;
                path.moveTo(pathBounds.left, top);
                path.addCircle(center.x, top + radius, radius, Path.Direction.CW);
            }
        } else {
            path.addRoundRect(pathBounds, radii, Path.Direction.CW);
        }

        // Update clipRegion from the path
        Region region = new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom);
        clipRegion.setPath(path, region);
    }

    /**
     * Type of the stateListener field; it reports a host and a boolean state.
     */
    public interface OnStateChangeListener {
        /**
         * State change notification
         *
         * @param host whose state changed
         * @param onOff new state
         */
        void onStateChanged(View host, boolean onOff);
    }

}
