package c.p.a.a.a.a;

import com.pelvivel.jk.weather.ad.listener.YLHListener;
import com.qq.e.ads.contentad.ContentAD;
import com.qq.e.ads.contentad.ContentAdData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * YLHAdsHelper.requestData's content callback; the failures pass on the error code.
 */
public class YLHContentListener implements ContentAD.ContentADListener {
    public final YLHListener listener;

    public YLHContentListener(YLHListener listener) {
        this.listener = listener;
    }

    @Override
    public void onContentADLoaded(List<ContentAdData> list) {
        if (listener != null) {
            listener.onContentADLoaded(list);
        }
    }

    @Override
    public void onNoContentAD(AdError error) {
        if (listener != null) {
            listener.onNoContentAD(error.getErrorCode());
        }
    }

    @Override
    public void onContentADStatusChanged(ContentAdData data) {
        if (listener != null) {
            listener.onContentADStatusChanged(data);
        }
    }

    @Override
    public void onContentADError(ContentAdData data, AdError error) {
        if (listener != null) {
            listener.onContentADError(data, error.getErrorCode());
        }
    }

    @Override
    public void onADVideoLoaded(ContentAdData data) {
        if (listener != null) {
            listener.onADVideoLoaded(data);
        }
    }
}
