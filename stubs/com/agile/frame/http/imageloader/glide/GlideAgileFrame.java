// Stand-in for AgileFrame (com.agile.frame): the frame's entry to Glide.
package com.agile.frame.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideAgileFrame {
    private GlideAgileFrame() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /** A drawable request of the context's request manager */
    @NonNull
    public static GlideRequest<Drawable> with(@NonNull Context context) {
        return new GlideRequest<>(context, Drawable.class);
    }
}
