package c.p.a.a.p;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Keeps the view's height and sets its width from the image's aspect ratio, then shows the image
 * stretched to those bounds.
 */
public class FitHeightImageTarget extends CustomTarget<Drawable> {
    public final ImageView imageView;

    public FitHeightImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (imageView == null) {
            return;
        }
        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float scale = (float) vh / (float) resource.getIntrinsicHeight();
        params.width = Math.round(resource.getIntrinsicWidth() * scale) + imageView.getPaddingLeft() + imageView.getPaddingRight();
        imageView.setLayoutParams(params);
        imageView.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
