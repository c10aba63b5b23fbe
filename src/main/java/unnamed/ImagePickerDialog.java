package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.pelvivel.jk.weather.fission.R;

/**
 * Offers "take a photo" and "from the album"; the choice goes to the listener by index and name.
 */
public class ImagePickerDialog {
    private final AlertDialog dialog;

    public ImagePickerDialog(Activity activity, ImagePickListener listener) {
        String[] names = {activity.getString(R.string.takephoto), activity.getString(R.string.fromphoto)};
        dialog = new AlertDialog.Builder(activity)
                .setItems(names, (d, which) -> {
                    listener.onItemIndex(which);
                    listener.onItemSelected(names[which]);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
