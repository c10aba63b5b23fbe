package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the home tab screen operation.
 */
public class MainOperateTabScreenReceiver extends OperateDownloadReceiver {
    public MainOperateTabScreenReceiver() {
        super("Main_Operate_Tab_Screen");
    }
}
