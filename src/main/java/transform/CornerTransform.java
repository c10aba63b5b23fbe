package transform;

import android.content.Context;

import com.quatatec.adengine.utils.RoundedCornersTransform;

/**
 * The rounded-corner transform under the name the image loader uses; which corners are rounded
 * is set with setCorners (top-left, top-right, bottom-left, bottom-right).
 */
public class CornerTransform extends RoundedCornersTransform {

    public CornerTransform(Context context, float radius) {
        super(context, radius);
    }

    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
    }
}
