// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): the listener its own ad pages give their views; the stand-in's views report nothing to it.
package unnamed;

public class AdListenerFactory {
    public static AdListener create() {
        return new AdListener() {
            @Override
            public void onAdSuccess(AdInfo2 adInfo) {
            }

            @Override
            public void onAdError(AdInfo2 adInfo, int errorCode, String errorMsg) {
            }

            @Override
            public void onAdClicked(AdInfo2 adInfo) {
            }

            @Override
            public void onAdExposed(AdInfo2 adInfo) {
            }

            @Override
            public void onAdClose(AdInfo2 adInfo) {
            }
        };
    }
}
