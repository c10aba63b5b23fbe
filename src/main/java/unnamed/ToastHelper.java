package unnamed;

import android.widget.Toast;

/**
 * Shows a toast that the caller has made.
 */
public class ToastHelper {
    public static void show(Toast toast) {
        if (toast != null) {
            toast.show();
        }
    }
}
