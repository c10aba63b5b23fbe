package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the ad views' pictures through Glide; a finished activity loads nothing.
 */
public class ImageLoader {
    public static boolean isContextValid(Context context) {
        return context != null && (!(context instanceof Activity) || GlideUtils.isActivityAlive((Activity) context));
    }

    public static void load(Context context, RequestOptions options, ImageView imageView, String url) {
        GlideUtils.loadImage(context, imageView, url, options);
    }
}
