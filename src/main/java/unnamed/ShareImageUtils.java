package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.comm.common_res.helper.ShotHelper;

/**
 * The share picture: a view built off screen, laid out at the screen's width and drawn to a bitmap.
 */
public class ShareImageUtils {
    public static void layoutView(View view, Activity activity) {
        int width = DensityUtils.getScreenWidth(activity);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static Bitmap viewToBitmap(View view) {
        return ShotHelper.viewToBitmap(view);
    }
}
