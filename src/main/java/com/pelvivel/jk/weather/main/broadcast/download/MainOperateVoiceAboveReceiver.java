package com.pelvivel.jk.weather.main.broadcast.download;

/**
 * Finishes the apk download of the operation above the voice button.
 */
public class MainOperateVoiceAboveReceiver extends OperateDownloadReceiver {
    public MainOperateVoiceAboveReceiver() {
        super("Main_Operate_Voice_Above");
    }
}
