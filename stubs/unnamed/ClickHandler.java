// Stand-in for the ralsarix ad SDK (com.ralsarix.advert): handles a tap on an ad; the stand-in has loaded no ad, so there is no landing page to open.
package unnamed;

import android.app.Activity;

public class ClickHandler {
    public static void handleClick(Activity activity) {
    }
}
