package unnamed;

import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Picture of a YLH native ad.
 */
public class NativeAdHelper {
    /** The ad's big image, else its icon. */
    public static String getImageUrl(NativeUnifiedADData data) {
        if (data == null) {
            return null;
        }
        return TextUtils.isEmpty(data.getImgUrl()) ? data.getIconUrl() : data.getImgUrl();
    }
}
