package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the fourth calculation operation slot.
 */
public class CalculateOperateFourReceiver extends OperateDownloadReceiver {
    public CalculateOperateFourReceiver() {
        super("Calculate_Operate_Four");
    }
}
