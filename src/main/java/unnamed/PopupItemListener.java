package unnamed;

/**
 * Item chosen in a popup list.
 */
public interface PopupItemListener {
    void onItemSelected(String item, int position);
}
