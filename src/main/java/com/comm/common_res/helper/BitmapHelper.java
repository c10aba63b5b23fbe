package com.comm.common_res.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * 截图用：把 View 画成 Bitmap，圆角
 */
public class BitmapHelper {

    /**
     * 按 View 现在的大小画，大小为 0 时为 null
     */
    public static Bitmap getViewBitmap(View view) {
        return createBitmapFromView(view, 0);
    }

    /**
     * 先把 View 量到 width 宽（高度自适应）再画
     */
    public static Bitmap getViewBitmapWithSize(View view, int width) {
        if (width > 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return getViewBitmap(view);
    }

    /**
     * 画在 backgroundColor 底色上（0 为透明）
     */
    public static Bitmap createBitmapFromView(View view, int backgroundColor) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap toRoundCorner(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
