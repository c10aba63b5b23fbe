package adcallback;

import app.init3.AdObject;

/**
 * What the ad library reports for one request made through AdLibService.loadAd.
 */
public interface AdLoadListener {

    void onAdLoaded(AdObject adObject);

    void onAdExposed(AdObject adObject);

    void onAdClicked(AdObject adObject);

    void onAdDismissed(AdObject adObject);

    void onAdError(AdObject adObject, int errorCode, String errorMsg);
}
