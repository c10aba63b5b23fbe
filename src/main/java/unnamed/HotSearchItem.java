package unnamed;

/**
 * A keyword label of the search page: type 0 from the history, 1 a hot keyword.
 */
public class HotSearchItem {
    public String keyword;
    public int type;

    public HotSearchItem(String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
    }
}
