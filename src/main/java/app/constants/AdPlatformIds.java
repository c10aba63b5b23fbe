/*
 * Ad source platform keys, held as fixed lowercase string constants.
 */
package app.constants;

/**
 * 广告源平台
 */
public interface AdPlatformIds {

    String PANGLE       = "chuanshanjia";
    String YOULIANGHUI  = "youlianghui";
    String BAIDU        = "baidu";
    String KUAISHOU     = "kuaishou";
    String MIDAS        = "midas";
    String ZIYUNYING    = "ziyunying";
}
