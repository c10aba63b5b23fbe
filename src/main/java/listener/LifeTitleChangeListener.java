package listener;

/**
 * Told the life index name shown on the detail page's weather card, to use as the page title.
 */
public interface LifeTitleChangeListener {
    void onTitleChange(String title);
}
