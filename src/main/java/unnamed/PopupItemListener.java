package unnamed;

import callback.ResultCallback;

/**
 * Item chosen in a popup list (SelectPopup's result: the item and its position).
 */
public interface PopupItemListener extends ResultCallback {
    void onItemSelected(String item, int position);

    @Override
    default void onResult(String result, int requestCode) {
        onItemSelected(result, requestCode);
    }
}
