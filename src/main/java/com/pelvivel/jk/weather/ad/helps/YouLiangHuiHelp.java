package com.pelvivel.jk.weather.ad.helps;

import com.qq.e.ads.contentad.ContentData;
import com.qq.e.ads.nativ.NativeMediaADData;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * The picture to show for a Youlianghui (GDT) ad or content item: its main image, "" when it has
 * none.
 */
public class YouLiangHuiHelp {

    private YouLiangHuiHelp() {
    }

    public static String getImageUrl(NativeUnifiedADData adData) {
        return adData == null ? "" : nonNull(adData.getImgUrl());
    }

    public static String getImageUrl(NativeMediaADData adData) {
        return adData == null ? "" : nonNull(adData.getImgUrl());
    }

    public static String getImageUrl(ContentData data) {
        if (data == null) {
            return "";
        }
        List<String> images = data.getImages();
        return images == null || images.isEmpty() ? "" : nonNull(images.get(0));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
