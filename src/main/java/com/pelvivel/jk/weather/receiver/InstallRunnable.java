/*
 * When run, asks the stored receiver to install the APK at the callback's file path, if that file
 * exists.
 */
package com.pelvivel.jk.weather.receiver;

class InstallRunnable implements Runnable {
    private final DownloadCallback callback;

    public InstallRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        MsgNotificationClickReceiver.installFromReceiver(callback.receiver, callback.context, callback.filePath);
    }
}
