package unnamed;

/**
 * Choice made in the image picker dialog.
 */
public interface ImagePickListener {
    void onItemIndex(int index);

    void onItemSelected(String name);
}
