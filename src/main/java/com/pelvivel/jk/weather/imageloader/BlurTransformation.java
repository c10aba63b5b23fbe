package com.pelvivel.jk.weather.imageloader;

import android.graphics.Bitmap;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import c.g.a.c.d.a.e_2;
import c.g.a.c.g_2;

import com.agile.frame.utils.FastBlurUtils;

import java.security.MessageDigest;

public class BlurTransformation extends e_2 {

    public static final int DEFAULT_RADIUS = 15;

    public static final String ID = com.jess.arms.http.imageloader.glide.BlurTransformation.class.getName();
    public static final byte[] ID_BYTES = ID.getBytes(g_2.a);

    public int mRadius = DEFAULT_RADIUS;

    public BlurTransformation(@IntRange(from = 0) int radius) {
        this.mRadius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof com.jess.arms.http.imageloader.glide.BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public Bitmap transform(@NonNull c.g.a.c.b.a.e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return FastBlurUtils.doBlur(toTransform, mRadius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
