/*
 * Computes the percent of the whole file on the main thread, e.g. offset 1000, total 500 and
 * transferred 250 give 100*1250/1500 = 83. The callback receives the request's total, not offset
 * plus total.
 */
package com.telrolin.oss.core.oss;

class ProgressRunnable implements Runnable {
    public final ProgressForwarder forwarder;
    public final long transferred;
    public final long total;

    public ProgressRunnable(ProgressForwarder forwarder, long transferred, long total) {
        this.forwarder = forwarder;
        this.transferred = transferred;
        this.total = total;
    }

    @Override
    public void run() {
        int percentage = (int) (100 * (transferred + forwarder.fileSizeOffset) / (forwarder.fileSizeOffset + total));
        if (forwarder.callback != null) {
            forwarder.callback.onProgress(percentage, total);
        }
    }
}
