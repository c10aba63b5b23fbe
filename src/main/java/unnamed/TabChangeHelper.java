package unnamed;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

/**
 * The main page's bottom tab changing while a page is open: the page's list goes back to its top,
 * so it opens at the newest items next time.
 */
public class TabChangeHelper {
    public static void notifyTabChanged(AppBaseFragment fragment, int newTab, int oldTab) {
        if (newTab != oldTab && fragment.isAdded()) {
            fragment.gotoTop();
        }
    }
}
