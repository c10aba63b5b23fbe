package unnamed;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

/**
 * A tab of the hot page: its title and its page.
 */
public class HotListItem {
    private final String title;
    private final AppBaseFragment fragment;

    public HotListItem(String title, AppBaseFragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public AppBaseFragment getFragment() {
        return fragment;
    }
}
