package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the operation below the warnings.
 */
public class MainOperateWarnBelowReceiver extends OperateDownloadReceiver {
    public MainOperateWarnBelowReceiver() {
        super("Main_Operate_Warn_Below");
    }
}
