/*
 * Ad slot keys held as string constants, each value being the lowercase form of its constant name.
 * As interface fields they are implicitly public, static and final.
 */
package app.constants;

public interface AdSlotIds {

    String FLASH_AD = "flash_ad";
    String INSERT_AD = "insert_ad";
    String REWARD_AD = "reward_ad";
    String SELFRENDER_AD = "selfrender_ad";
    String DRAWVIDEO_AD = "drawvideo_ad";

    /**
     * These three values share the insert_ prefix of INSERT_AD's value, "insert_ad".
     */
    String INSERT_BOTTOM = "insert_bottom";
    String INSERT_CENTER = "insert_center";
    String INSERT_FULLSCREEN = "insert_fullscreen";
    /**
     * 首页标题图标广告位ID
     */
    String HOME_TITLE_ICON = "home_title_icon";
    /** 首页icon广告位 **/
    String HOME_ICON = "home_icon";
    /**
     * No doc comment; the value matches the name in lowercase, so float_banner for FLOAT_BANNER.
     */
    String FLOAT_BANNER = "float_banner";
    String HOME_ROBOT = "home_robot";
    /** 首页顶部浮层 **/
    String HOME_TOPFLOAT = "home_topfloat";
    /** 首页顶部广告栏 **/
    String HOME_TOPBANNER = "home_topbanner";
    /** 添加城市顶部广告栏 **/
    String ADDCITY_TOPBANNER = "addcity_topbanner";
    String HOT_TOPBANNER = "hot_topbanner";
    String HEALTH_TOPBANNER = "health_topbanner";
    /** 上图下文图标广告位 **/
    String PICUP_TEXTDOWN_ICON = "picup_textdown_icon";
}
