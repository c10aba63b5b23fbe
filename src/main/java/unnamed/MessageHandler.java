package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.pelvivel.jk.weather.modules.hotWeather.mvp.ui.fragment.HotInfosFragment;

import java.lang.ref.WeakReference;

/**
 * The hot news page's delayed work on the main thread: MSG_HIDE hides the refresh tip.
 */
public class MessageHandler extends Handler {
    private final WeakReference<HotInfosFragment> fragment;

    public MessageHandler(HotInfosFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        HotInfosFragment page = fragment.get();
        if (msg.what == HotInfosFragment.MSG_HIDE && page != null && page.refreshTipsTv != null) {
            page.refreshTipsTv.setVisibility(View.GONE);
        }
    }
}
