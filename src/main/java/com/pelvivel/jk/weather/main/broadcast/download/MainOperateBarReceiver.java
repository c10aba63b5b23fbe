package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the home operation bar.
 */
public class MainOperateBarReceiver extends OperateDownloadReceiver {
    public MainOperateBarReceiver() {
        super("Main_Operate_Bar");
    }
}
