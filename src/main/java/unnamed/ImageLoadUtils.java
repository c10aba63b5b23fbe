package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a living index icon through Glide.
 */
public class ImageLoadUtils {
    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** The default picture shows while loading and when the url fails. */
    public static void loadWithDefault(String url, ImageView imageView, int defaultRes) {
        Glide.with(imageView).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
