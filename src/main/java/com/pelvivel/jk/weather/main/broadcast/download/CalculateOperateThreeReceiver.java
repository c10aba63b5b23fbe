package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the third calculation operation slot.
 */
public class CalculateOperateThreeReceiver extends OperateDownloadReceiver {
    public CalculateOperateThreeReceiver() {
        super("Calculate_Operate_Three");
    }
}
