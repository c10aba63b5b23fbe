/*
 * Shared string keys naming news sources and the feeds or screens that show news, plus a default
 * limit of 999.
 */
package app.news.constants;

public interface NewsSourceConstants {
    int DEFAULT_LIMIT = 999;

    String YIDIAN_SOURCE = "yidianzixun";

    String BAIDU_SOURCE = "baidu";

    String QIHU_SOURCE = "qihu_information";

    String ZIYING_SOURCE = "ziying";

    String HOT_SOURCE = "hot_information";

    String ANGLING_FLAG = "news_angling_flag";

    String LIFE_DETAIL_FLAG = "news_lifedetail_flag";

    String HOME_MAIN_PREFIX = "news_home_main_";

    String HOT_MAIN = "news_hot_main";

    String AIR_FLAG = "news_air_flag";

}
