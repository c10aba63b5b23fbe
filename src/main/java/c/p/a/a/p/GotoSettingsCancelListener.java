package c.p.a.a.p;

import android.view.View;

import com.pelvivel.jk.weather.utils.GotoSettingsDialog;

/**
 * The settings dialog's cancel button: closes the dialog.
 */
public class GotoSettingsCancelListener implements View.OnClickListener {
    public final GotoSettingsDialog settingsDialog;

    public GotoSettingsCancelListener(GotoSettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public void onClick(View v) {
        settingsDialog.dialog.dismiss();
    }
}
