/*
 * Blurs a bitmap with a fixed radius as a Glide bitmap transformation, and ties its cache identity
 * to that radius so results blurred with different radii are cached apart.
 */
package com.pelvivel.jk.weather.imageloader;

import android.graphics.Bitmap;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.Key;

import com.agile.frame.utils.FastBlurUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    public static final int DEFAULT_RADIUS = 15;

    public static final String ID = BlurTransformation.class.getName();
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public int mRadius = DEFAULT_RADIUS;

    public BlurTransformation(@IntRange(from = 0) int radius) {
        this.mRadius = radius;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash below use only the radius, matching the disk cache key, so two
        // instances with the same radius count as one transformation.
        return o instanceof BlurTransformation && ((BlurTransformation) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + mRadius;
    }

    @Override
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return FastBlurUtils.doBlur(toTransform, mRadius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the class name bytes as four big-endian bytes, so a radius of 15 adds
        // 00 00 00 0F.
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}
