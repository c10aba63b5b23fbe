package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads of the user center's pictures; nothing is loaded for a finished activity.
 */
public class GlideUtils {
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static boolean canLoad(Context context) {
        return context != null && (!(context instanceof Activity) || isActivityAlive((Activity) context));
    }

    public static void loadImage(Context context, ImageView imageView, String url, RequestOptions options) {
        if (canLoad(context)) {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /** radius in px; the placeholder shows while loading and on error. */
    public static void loadCornerImage(Context context, ImageView imageView, String url, int placeholder, int radius) {
        loadImage(context, imageView, url, new RequestOptions().placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))));
    }

    public static void loadRounded(Context context, ImageView imageView, String url, int placeholder, int radius) {
        loadCornerImage(context, imageView, url, placeholder, radius);
    }
}
