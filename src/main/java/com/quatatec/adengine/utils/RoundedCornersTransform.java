/*
 * A Glide transformation that crops the decoded bitmap to the aspect ratio of the requested output
 * and rounds only the corners chosen with setNeedCorner. The corner flags and radius are public
 * mutable fields read both in transform and in the disk cache key, so they must be set before the
 * instance is handed to Glide. The result is drawn into a bitmap taken from the Glide pool
 * captured in the constructor, and is returned wrapped for that same pool.
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public class RoundedCornersTransform implements Transformation<Bitmap> {
    public BitmapPool mBitmapPool;
    public float radius; // 圆角半径
    public boolean isLeftTop, isRightTop, isLeftBottom, isRightBotoom;  // 四个角是否需要设置圆角

    /**
     * Captures Glide's shared bitmap pool, which supplies the output bitmap and also receives the
     * returned resource.
     */
    public RoundedCornersTransform(Context context, float radius) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    /**
     * Parameter order is leftTop, rightTop, leftBottom, rightBottom, and a false flag leaves that
     * corner square. All flags default to false, so without this call no corner is rounded.
     */
    public void setNeedCorner(boolean isLeftTop, boolean isRightTop,
                              boolean isLeftBottom, boolean isRightBotoom) {
        this.isLeftTop = isLeftTop;
        this.isRightTop = isRightTop;
        this.isLeftBottom = isLeftBottom;
        this.isRightBotoom = isRightBotoom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins the radius and all four flags, so left-rounded and right-rounded results
        // of the same image are cached separately.
        messageDigest.update(("RoundedCornersTransform" + radius + isLeftTop + isRightTop
                + isLeftBottom + isRightBotoom).getBytes(CHARSET));
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int width;
        int height;
        // 按照图片的缩放比裁减，避免图片变形
        if (outWidth > outHeight) {
            // For a wide output the full bitmap width is kept and the height is scaled to the
            // output ratio; for example, output 300x100 on a 600x600 bitmap gives 600x200. If that
            // height exceeds the bitmap's, the height is kept and the width is scaled instead.
            float hParam = (float) outHeight / (float) outWidth;
            width = bitmap.getWidth();
            height = (int) (bitmap.getWidth() * hParam);
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = (int) (bitmap.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // A tall output mirrors the wide case by keeping the full height and narrowing the
            // width; for example, output 100x300 on 600x600 gives 200x600.
            float wParam = (float) outWidth / (float) outHeight;
            height = bitmap.getHeight();
            width = (int) (bitmap.getHeight() * wParam);
            if (width > bitmap.getWidth()) {
                width = bitmap.getWidth();
                height = (int) (bitmap.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // A square output crops to the bitmap's shorter side.
            width = Math.min(bitmap.getWidth(), bitmap.getHeight());
            height = width;
        }
        //根据异型的比例调整圆角，实现大小不同，圆角相同
        float radius = this.radius * ((float) height / outHeight);

        // 声明需要裁减圆角的bitmap
        Bitmap roundBitmap = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        // Allocates only when the pool has no matching bitmap. The radius used from here on was
        // scaled by height/outHeight: for a 600x200 crop shown 100 px high it doubles, so the
        // corners look the same size once Glide scales the bitmap down.
        if (roundBitmap == null)
            roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();

        //缩放裁减后计算图片偏移量
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // The offsets center the crop. In the 600x200 example the left offset is 0 and the top
        // offset is 200, and translating the shader by -200 draws the middle strip of the source.
        int leftOffset = (bitmap.getWidth() - width) / 2;
        int tOffset = (bitmap.getHeight() - height) / 2;

        if (leftOffset != 0 || tOffset != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-leftOffset, -tOffset);
            bitmapShader.setLocalMatrix(matrix);
        }

        paint.setShader(bitmapShader);

        paint.setAntiAlias(true);

        // The rectangle covers the whole output bitmap, which was allocated at exactly width by
        // height.
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // 绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 左上角圆角处理
        if (!isLeftTop) {
            // Painting a radius-sized square with the same shader fills that corner back in with
            // image pixels, which undoes the rounding wherever the flag is false.
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        // 右上角圆角处理
        if (!isRightTop) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        // 左下角圆角处理
        if (!isLeftBottom) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        // 右下角圆角处理
        if (!isRightBotoom) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wraps the output so Glide can return it to the same pool once it is no longer used.
        return BitmapResource.obtain(roundBitmap, mBitmapPool);
    }

}
