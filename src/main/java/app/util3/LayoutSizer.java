/*
 * Sizes views from the screen width reported by DeviceUtils, writing width and height into the
 * view's layout params and reapplying them. Most methods halve the width left after an offset and
 * derive the height from a fixed ratio, with casts truncating toward zero.
 */
package app.util3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.xn.libary.utils.DensityUtil;
import com.jess.arms.utils.DeviceUtils;

public class LayoutSizer {

    /**
     * Uses the full screen width minus offset, e.g. 1080 and 40 give 1040 wide and 584 high (1040
     * / 1.78 = 584.3). The view must already have margin layout params.
     */
    public static void setAspectHeight16x9(Context con, View v, int offset) {
        if (v == null)
            return;

        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        final int width = DeviceUtils.getScreenWidth(con) - offset;
        params.width = width;
        params.height = (int) (params.width / 1.78f);

        v.setLayoutParams(params);
    }

    /**
     * Missing params are replaced with wrap-content ones before sizing. With 1080 and 40 the width
     * is 520 and the height is 371 plus 73 dp in pixels, since the ratio result is truncated
     * before the dp value is added.
     */
    public static void setHalfScreenCard(Context con, View v, int offset) {
        if (v == null)
            return;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        final int width = DeviceUtils.getScreenWidth(con);
        params.width = (int) ((float) (width - offset) / 2);
        params.height = (int) (params.width / 1.4f) + DensityUtil.dp2px(con, 73.0F);

        v.setLayoutParams(params);
    }

    /**
     * Unlike setHalfScreenCard, hOffset is added before truncation: width 520 and hOffset 50 give
     * 421 (371.4 + 50).
     */
    public static void setCardSizeWithOffset(Context con, View v, int hOffset, int wOffset) {
        if (v == null)
            return;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        final int width = DeviceUtils.getScreenWidth(con);
        params.width = (int) ((float) (width - wOffset) / 2);
        params.height = (int) (params.width / 1.4f + hOffset);

        v.setLayoutParams(params);
    }

    /**
     * Needs RecyclerView params and does nothing when the view has none; a width of 520 gives a
     * height of 462.
     */
    public static void setRecyclerCardSize(Context con, View v, int offset) {
        if (v == null)
            return;

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) v.getLayoutParams();

        if (params != null) {
            final int width = DeviceUtils.getScreenWidth(con);
            params.width = (int) ((float) (width - offset) / 2);
            params.height = (int) (params.width * 0.8895349f);

            v.setLayoutParams(params);
        }
    }

    /**
     * Same half width as setHalfScreenCard without the extra height; 520 wide gives 371 high.
     */
    public static void setCardHeight(Context con, View v, int offset) {
        if (v == null)
            return;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        final int width = DeviceUtils.getScreenWidth(con);
        params.width = (int) ((float) (width - offset) / 2);
        params.height = (int) (params.width / 1.4f);

        v.setLayoutParams(params);
    }

    /**
     * RelativeLayout counterpart of setRecyclerCardSize, using the same ratio.
     */
    public static void setRelativeCardSize(Context con, View v, int offset) {
        if (v == null)
            return;

        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();

        if (params != null) {
            final int width = DeviceUtils.getScreenWidth(con);
            params.width = (int) ((float) (width - offset) / 2);
            params.height = (int) (params.width * 0.8895349f);

            v.setLayoutParams(params);
        }
    }

}
