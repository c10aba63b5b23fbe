// Stand-in for AgileFrame (com.agile.frame): Glide's request builder, as the frame's generated Glide API types it.
package com.agile.frame.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideRequest<T> extends RequestBuilder<T> {
    GlideRequest(@NonNull Context context, @NonNull Class<T> transcodeClass) {
        super(Glide.get(context), Glide.with(context), transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequest<T> load(@Nullable String string) {
        return (GlideRequest<T>) super.load(string);
    }
}
