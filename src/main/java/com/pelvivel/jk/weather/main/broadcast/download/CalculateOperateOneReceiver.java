package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the first calculation operation slot.
 */
public class CalculateOperateOneReceiver extends OperateDownloadReceiver {
    public CalculateOperateOneReceiver() {
        super("Calculate_Operate_One");
    }
}
