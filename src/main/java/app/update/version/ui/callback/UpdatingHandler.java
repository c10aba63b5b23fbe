package app.update.version.ui.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import code.project.app.update.callback.DownloadHandlerListener;

import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;
import com.pelvivel.jk.weather.updateVersion.UpdatingDialog;

/**
 * Shows the apk download in the updating dialog on the main thread: the percent as it goes, then
 * the installer, or a failure note.
 */
public class UpdatingHandler extends Handler {
    public final UpdatingDialog dialog;

    public UpdatingHandler(UpdatingDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DownloadHandlerListener.PROGRESS:
                if (dialog.updatingProgressBar != null) {
                    dialog.updatingProgressBar.setProgress(msg.arg1);
                }
                if (dialog.percentTxt != null) {
                    dialog.percentTxt.setText(msg.arg1 + "%");
                }
                break;
            case DownloadHandlerListener.SUCCESS:
                dialog.dismiss();
                DownloadUtils.install(dialog.getContext(), dialog.path);
                break;
            case DownloadHandlerListener.FAILED:
                dialog.dismiss();
                ToastUtils.setToastStrShort("下载失败！");
                break;
            default:
                break;
        }
    }
}
