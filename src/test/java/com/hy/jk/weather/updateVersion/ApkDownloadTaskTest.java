package com.hy.jk.weather.updateVersion;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.pelvivel.jk.weather.host.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import callback.DownloadCallback;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDownloadThatFailsIsNotReportedAsEnded() throws Exception {
        BackendServer.ensureStarted();
        // what the library's own content provider does at a device's start
        OkDownload.setSingletonInstance(new OkDownload.Builder(app).build());
        BlockingQueue<String> ends = new ArrayBlockingQueue<>(1);
        new ApkDownloadTask.DownloadTaskBuilder(app, BackendServer.BASE_URL + "/no-such-file.apk").build().download(new DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long currentOffset, long totalLength) {
            }

            @Override
            public void onEnd() {
                ends.add("end");
            }

            @Override
            public void onFailed(EndCause cause, Exception realCause) {
                ends.add("failed: " + cause);
            }
        });
        assertEquals("failed: " + EndCause.ERROR, ends.poll(20, TimeUnit.SECONDS));
    }
}
