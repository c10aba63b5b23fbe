package c.p.a.a.p;

import android.view.View;

import com.pelvivel.jk.weather.utils.GotoSettingsDialog;
import com.pelvivel.jk.weather.utils.NavUtil;

/**
 * The settings dialog's go button: closes the dialog and opens the app's page in system settings.
 */
public class GotoSettingsConfirmListener implements View.OnClickListener {
    public final GotoSettingsDialog settingsDialog;

    public GotoSettingsConfirmListener(GotoSettingsDialog settingsDialog) {
        this.settingsDialog = settingsDialog;
    }

    @Override
    public void onClick(View v) {
        settingsDialog.dialog.dismiss();
        NavUtil.permissGotoSettingActivity(settingsDialog.context);
    }
}
