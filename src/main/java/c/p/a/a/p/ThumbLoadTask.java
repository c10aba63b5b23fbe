package c.p.a.a.p;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.widget.ImageView;

import com.pelvivel.jk.weather.utils.LocalThumbHelper;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Takes the first frame of a video as its thumbnail (from LocalThumbHelper's cache when it still
 * holds it) and sends it to the handler.
 */
public class ThumbLoadTask implements Runnable {
    public final String videoUrl;
    public final ImageView imageView;
    public final Handler handler;

    public ThumbLoadTask(String videoUrl, ImageView imageView, Handler handler) {
        this.videoUrl = videoUrl;
        this.imageView = imageView;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (videoUrl == null) {
            return;
        }
        SoftReference<Bitmap> ref = LocalThumbHelper.caches.get(videoUrl);
        Bitmap bitmap = ref == null ? null : ref.get();
        if (bitmap == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
                bitmap = retriever.getFrameAtTime();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bitmap == null) {
                return;
            }
            LocalThumbHelper.caches.put(videoUrl, new SoftReference<>(bitmap));
        }
        handler.sendMessage(handler.obtainMessage(0, bitmap));
    }
}
