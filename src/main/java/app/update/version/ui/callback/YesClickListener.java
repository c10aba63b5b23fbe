package app.update.version.ui.callback;

import android.view.View;

import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;

/**
 * The update dialog's yes button: hands the click to the dialog's yes listener.
 */
public class YesClickListener implements View.OnClickListener {
    public final VersionUpdateDialog dialog;

    public YesClickListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
