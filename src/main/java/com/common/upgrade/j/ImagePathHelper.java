package com.common.upgrade.j;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 上传图片在 OSS 上的目录：upgrade/images/yyyyMMdd/
 */
public class ImagePathHelper {

    public static String buildImageDirPath() {
        return "upgrade/images/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + "/";
    }
}
