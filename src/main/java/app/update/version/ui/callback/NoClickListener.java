package app.update.version.ui.callback;

import android.view.View;

import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;

/**
 * The update dialog's no button: hands the click to the dialog's no listener.
 */
public class NoClickListener implements View.OnClickListener {
    public final VersionUpdateDialog dialog;

    public NoClickListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.noOnclickListener != null) {
            dialog.noOnclickListener.onNoClick();
        }
    }
}
