package unnamed;

import java.util.List;

/**
 * A row of the hot page's top list: its view type and, for the tab row, the tabs.
 */
public class HotBean {
    private final int type;
    private final List<HotListItem> fragmentList;

    public HotBean(int type, List<HotListItem> fragmentList) {
        this.type = type;
        this.fragmentList = fragmentList;
    }

    public int getType() {
        return type;
    }

    public List<HotListItem> getFragmentList() {
        return fragmentList;
    }
}
