package com.quatatec.adengine.helps;

import android.os.Build;
import android.view.View;

/**
 * @desc: 通过裁剪轮廓为View设置圆角
 */
public class RadiusViewHelper {

    /**
     * 通过裁剪轮廓为View设置圆角
     */
    public static void setRadius(View view, float radius, int radiusType) {

        // A null view is ignored. Only SDK_INT 21 and above gets the outline, and otherwise the view
        // is left unchanged.
        if (view == null) {
            return;
        }

        //5.0以上的手机才做限制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置ViewOutlineProvider
            view.setOutlineProvider(new OutlineProvider((int) radius, radiusType));
            //设置超出边界的内容裁剪掉
            view.setClipToOutline(true);
        }
    }
}
