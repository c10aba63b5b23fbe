package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the floating operation icon.
 */
public class FloatOperateReceiver extends OperateDownloadReceiver {
    public FloatOperateReceiver() {
        super("Float_Operate");
    }
}
