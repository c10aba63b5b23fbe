package page;

/**
 * Page ids the statistics events carry.
 */
public interface PageIds {
    /** The news (information) page. */
    String NEWS_PAGE_ID = "information_page";
}
