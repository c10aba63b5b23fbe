package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the second calculation operation slot.
 */
public class CalculateOperateTwoReceiver extends OperateDownloadReceiver {
    public CalculateOperateTwoReceiver() {
        super("Calculate_Operate_Two");
    }
}
