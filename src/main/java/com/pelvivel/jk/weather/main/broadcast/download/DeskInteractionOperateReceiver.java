package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the desktop interaction operation.
 */
public class DeskInteractionOperateReceiver extends OperateDownloadReceiver {
    public DeskInteractionOperateReceiver() {
        super("Desk_Interaction_Operate");
    }
}
