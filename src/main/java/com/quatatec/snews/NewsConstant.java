/*
 * String keys naming news information sources and news flag or page entries, plus a numeric
 * default information type; interface fields are implicitly public static final.
 */
package com.quatatec.snews;

public interface NewsConstant {

    String HOT_INFO_TYPE = "hot_information";
    String BAIDU_INFO_TYPE = "baidu";
    String ZIYING_INFO_TYPE = "ziying";
    String QIHU_INFO_TYPE = "qihu_information";
    String YIDIAN_INFO_TYPE = "yidianzixun";

    String NEWS_AIR_FLAG = "news_air_flag";
    String NEWS_LIFE_INDEX = "news_lifedetail_flag";
    String NEWS_ANGLING_FLAG = "news_angling_flag";

    String NEWS_HOT_MAIN = "news_hot_main";
    String NEWS_HOME_MAIN = "news_home_main_";

    int DEFAULT_INFO_TYPE = 999;
}
