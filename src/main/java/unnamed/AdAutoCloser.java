package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hy.deskpushpage.widget.PushAdFrameLayout;

/**
 * Shows a desk push ad in its layout startSec seconds on and closes it durationSec seconds after
 * (0 or less: it stays until swiped up or closed).
 */
public class AdAutoCloser {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PushAdFrameLayout layout;
    private Runnable closeListener;

    public AdAutoCloser(Context context, PushAdFrameLayout layout, int adType) {
        this.layout = layout;
        layout.setCallbackTouch(isAd -> close());
    }

    public void setOnCloseListener(Runnable listener) {
        this.closeListener = listener;
    }

    public void showAd(View adView, int startSec, int durationSec) {
        handler.postDelayed(() -> {
            if (layout == null) {
                return;
            }
            layout.addView(adView);
            layout.setVisibility(View.VISIBLE);
            if (durationSec > 0) {
                handler.postDelayed(this::close, durationSec * 1000L);
            }
        }, Math.max(startSec, 0) * 1000L);
    }

    private void close() {
        handler.removeCallbacksAndMessages(null);
        if (closeListener != null) {
            closeListener.run();
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (layout != null) {
            layout.removeAllViews();
            layout = null;
        }
    }
}
