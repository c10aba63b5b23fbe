/*
 * A Glide bitmap transformation that center-crops the decoded image to the requested size, then
 * paints it through a shader onto a rounded rectangle with one radius on all four corners. The
 * radius field drives the drawing, the disk cache key, equals and hashCode. Two instances with the
 * same radius are therefore treated by Glide as the same transformation and share cached results.
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class GlideRoundTransform extends BitmapTransformation {

    public float radius = 0f;
    /**
     * The radius is used directly as pixels, with no density conversion.
     */
    public GlideRoundTransform(Context context, float radius) {
        this.radius=radius;
    }

    /**
     * Converts dp to pixels with the system display density; for example, density 3.0 and dp 4
     * give a radius of 12 px.
     */
    public GlideRoundTransform(int dp) {
        super();
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool,toTransform,outWidth,outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;


        // Reuses a same-sized ARGB_8888 bitmap from the pool when one is available, and allocates
        // only when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling is enough because the shader bitmap and the target are the same size. Only
        // the area inside the rounded rectangle is painted, so the corners stay transparent.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((GlideRoundTransform.class.getName() + radius).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform
                && Float.compare(((GlideRoundTransform) o).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return GlideRoundTransform.class.getName().hashCode() * 31 + Float.floatToIntBits(radius);
    }

    /**
     * Rounds the radius to whole pixels, so a radius of 12.4 gives the class name followed by 12.
     */
    public String getId() {
        return GlideRoundTransform.class.getName() + Math.round(radius);
    }
}
