package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * Loads a picture as a bitmap through Glide, waiting for it (off the main thread only); null when
 * it cannot be had.
 */
public class BitmapUtils {
    public static Bitmap loadBitmap(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
