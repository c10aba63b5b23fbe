package unnamed;

import android.content.Context;

import app.dialog.LoadingDialog;

/**
 * The app's single loading dialog: shown with a message, dismissed from anywhere.
 */
public class LoadingDialogHelper {
    public static void show(Context context, String message) {
        LoadingDialog.show(context, message);
    }

    public static void dismiss() {
        LoadingDialog.dismissInstance();
    }
}
