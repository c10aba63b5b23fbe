/*
 * Declares a single onDestroy callback; DownloadContract.DownloadModel extends it.
 */
package com.hy.calendar.toolkit.mvp;

public interface Destroyable {
    void onDestroy();
}
