/*
 * Route path constants grouped by module. AppMouPaths builds service paths under /AppMou and
 * WebPagePaths builds activity and service paths under /webpagenew, each by joining its root with
 * a suffix, e.g. /webpagenew/webpageactivity.
 */
package router;

/**
 * 路由跳转路径
 */
public class RouterPaths {
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that can be used in annotations.
     */
    public interface AppMouPaths {
        String ROOT = "/AppMou";
        //WEB页面设置接口服务
        String WEB_PAGE_SERVICE = ROOT + "/webPage/AppWebPageService";
        //JS Action设置接口服务
        String JS_ACTION_SERVICE = ROOT + "/webPage/AppJsActionService";
        //JS 加载广告接口服务
        String JS_LOAD_AD_SERVICE = ROOT + "/webPage/JsLoadAdService";
        //JS 加载列表广告接口服务
        String JS_LOAD_LIST_AD_SERVICE = ROOT + "/webPage/JsLoadListAdService";
        //小满视频接口服务
        String XIAO_MAN_VIDEO_AD_SERVICE = ROOT + "/webPage/XiaoManVideoAdService";


    }

    //网页内容
    public interface WebPagePaths {
        String WEB_PAGE_NEW = "/webpagenew";
        String WEB_PAGE_ACTIVITY = WEB_PAGE_NEW + "/webpageactivity";
        String WEB_PAGE_SERVICE_NEW = WEB_PAGE_NEW + "/WebPageService";

        String WEB_PAGE_INNER_ACTIVITY = WEB_PAGE_NEW + "/WebpageInnerActivity";

        String RANKING_LIST_ACTIVITY = WEB_PAGE_NEW + "/RankingListActivity";//排行榜
    }
}
