package com.common.upgrade.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUploadCallbackTest {

    @Test
    public void urlsStandInFileOrderWhenUploadsFinishOutOfOrder() {
        List<List<String>> completed = new ArrayList<>();
        BatchUploadCallback batch = new BatchUploadCallback(UpgradeSdk.getInstance(),
                Arrays.asList(new File("first.png"), new File("second.png")), fileUrls -> completed.add(new ArrayList<>(fileUrls)));
        List uploadedUrls = new ArrayList();
        FileUploadCallback first = new FileUploadCallback(batch, uploadedUrls);
        FileUploadCallback second = new FileUploadCallback(batch, uploadedUrls);
        second.onSuccess(null, "https://weather-files/second.png");
        first.onSuccess(null, "https://weather-files/first.png");
        assertEquals(Arrays.asList(Arrays.asList("https://weather-files/first.png", "https://weather-files/second.png")), completed);
    }
}
