/*
 * Gson model of a news response: stat plus a data array of NewsEntity records. Each record has
 * text fields and three image lists (miniimg, miniimg02, lbimg), all using MiniImg, whose fields
 * match InfoStreamEntity.ImgEntity.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponseEntity {

    public int stat;

    @SerializedName("data")
    public List<NewsEntity> NewsDatas;

    public static class NewsEntity {

        public String pk;
        @Nullable
        public String rowkey;

        @SerializedName("source")
        public String source;

        @SerializedName("ispicnews")
        public int isPicNews;

        /**
         * These int counts read 0 when the key is absent, unlike InfoStreamEntity's Integer
         * miniImgSize, which stays null.
         */
        @SerializedName("miniimg_size")
        public int miniImgSize;

        @SerializedName("miniimg02_size")
        public int miniImg02Size;

        public String date;

        public String topic;

        public String url;

        public String sourceurl;

        public String type;

        @SerializedName("miniimg")
        public List<MiniImg> miniImgs;

        @SerializedName("miniimg02")
        public List<MiniImg> miniImg02s;

        @SerializedName("lbimg")
        public List<MiniImg> lunboImgs;
    }


    public static class MiniImg {
        @SerializedName("imgheight")
        public int imgHeight;
        @SerializedName("imgwidth")
        public int imgWidth;
        @SerializedName("src")
        public String imsSrc;


    }

}
