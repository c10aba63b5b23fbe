package code.project.app.update.callback;

import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.updateVersion.CheckVersionDialog;

import io.reactivex.functions.Consumer;

/**
 * The storage permission answer for an upgrade: once granted the check dialog gives way to the
 * downloading dialog.
 */
public class PermissionResultConsumer implements Consumer<Boolean> {
    public final CheckVersionDialog dialog;

    public PermissionResultConsumer(CheckVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Boolean granted) {
        if (!granted) {
            ToastUtils.setToastStrShort("请开启存储权限");
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog.updatingDialog != null) {
            dialog.updatingDialog.show();
        }
    }
}
