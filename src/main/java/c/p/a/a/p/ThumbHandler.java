package c.p.a.a.p;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

/**
 * Sets the thumbnail that ThumbLoadTask sends (msg.obj) on the image view, on the handler's looper.
 */
public class ThumbHandler extends Handler {
    public final ImageView imageView;

    public ThumbHandler(Looper looper, ImageView imageView) {
        super(looper);
        this.imageView = imageView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof Bitmap && imageView != null) {
            imageView.setImageBitmap((Bitmap) msg.obj);
        }
    }
}
