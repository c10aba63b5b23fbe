/*
 * Holds constants shared by the statistics code: event codes paired with display labels (X and
 * X_NAME), page ids, ad titles, operating positions and content codes. StatisticUtils reads the
 * AD_* pairs to stamp event_code and event_name before tracking. The nested interfaces group
 * values by topic, and their members are implicitly public static final.
 */
package com.quatatec.statistics.constants;

public class Statistic {
	
	// 广告代码
	public static final String AD_REQUEST = "ad_request";     			// 发起广告请求
	/**
	 * Each *_NAME label is sent as event_name alongside its code in event_code, so the two members
	 * of a pair are meant to change together.
	 */
	public static final String AD_REQUEST_NAME = "广告请求";     			// 发起广告请求
	/**
	 * Events with this code also carry request_result, which StatisticUtils.adRequestResult fills
	 * from its status argument.
	 */
	public static final String AD_REQUEST_RESULT = "ad_request_result";     			// 广告请求状态
	public static final String AD_REQUEST_RESULT_NAME = "广告请求状态";     			// 广告请求状态
	public static final String AD_SHOW = "ad_show";          			// 广告展示
	public static final String AD_SHOW_NAME = "广告展示";          			// 广告展示
	/**
	 * Click, close and skip codes are reported through trackClick; request, request result and
	 * show through trackEvent.
	 */
	public static final String AD_CLICK = "ad_click";        			// 广告点击
	public static final String AD_CLICK_NAME = "广告点击";        			// 广告点击
	public static final String AD_CLOSE = "ad_close";         			// 广告关闭
	public static final String AD_CLOSE_NAME = "广告关闭";         			// 广告关闭
	public static final String AD_SKIP = "ad_skip";          			// 广告跳过
	public static final String AD_SKIP_NAME = "广告跳过";          			// 广告跳过
	


	// 广告位置
	public interface AdPage {

		/**
		 * Page ids used for current_page_id; StatisticUtils.getAdInfoFromSource derives ids in the
		 * same "<name>_page" form.
		 */
		public static final String START_PAGE = "start_page";  				// 启动页
		public static final String HOME_PAGE = "home_page";   				// 天气主页
		public static final String HOME02_PAGE = "home02_page";
		public static final String DESK_PAGE = "desk_page";   				// 桌面管理
		public static final String REALTIME_PAGE = "realtime_page";   		// 分时详情
		public static final String INFORMATION_PAGE = "information_page";
		public static final String ADDCITY_PAGE = "addcity_page";   		// 添加城市页面
		public static final String VIDEO_PAGE = "video_page";   			// 天气预报视频页面
		public static final String DAYS15_PAGE = "15day_page";   			// 15天气页面

	}

	public interface HomePage {

		// 天气主页
		public static final String HOME_PAGE = Statistic.AdPage.HOME_PAGE;
		// 主页背景展示
		public static final String HOME_SHOW = "home_show";
		public static final String HOME_SHOW_NAME = "天气主页展示";
		// 第一页展示
		public static final String HOME_1_SHOW = "home1_show";
		public static final String HOME_1_SHOW_NAME = "第一页展示";
		// 第一页点击
		public static final String HOME_1_CLICK = "home1_click";
		public static final String HOME_1_CLICK_NAME = "第一页点击";
		
		// 生活指数模块点击
		public static final String LIFEINDEX_CLICK = "lifeindex_click";
		public static final String LIFEINDEX_CLICK_NAME = "生活指数模块点击";
		// 生活指数运营位展示
		public static final String LIFEAD_SHOW = "lifead_show";
		public static final String LIFEAD_SHOW_NAME = "生活指数下方运营位展示";
		// 生活指数运营位点击
		public static final String LIFEAD_CLICK = "lifead_click";
		public static final String LIFEAD_CLICK_NAME = "生活指数下方运营位点击";
		// 生活指数展示
		public static final String LIFEINDEX_SHOW = "lifeindex_show";
		public static final String LIFEINDEX_SHOW_NAME = "生活指数模块展示";
		// 24小时左滑
		public static final String HOUR24_SLIDE = "24hour_slide";
		public static final String HOUR24_SLIDE_NAME = "24小时模块左滑动";
		// 24小时点击
		public static final String HOUR24_CLICK = "24hour_click";
		public static final String HOUR24_CLICK_NAME = "24小时模块点击";
		// 24小时展示
		public static final String HOUR24_SHOW = "24hour_show";
		public static final String HOUR24_SHOW_NAME = "24小时模块展示";
		// 15天滑动
		public static final String DAY15_SLIDE = "15day_slide";
		public static final String DAY15_SLIDE_NAME = "15天模块滑动";
		// 15天点击
		public static final String DAY15_CLICK = "15day_click";
		public static final String DAY15_CLICK_NAME = "15天气模块点击";
		// 15天展示
		public static final String DAY15_SHOW = "15day_show";
		public static final String DAY15_SHOW_NAME = "15天模块展示";
		// 天气预报视频点击
		public static final String VIDEO_CLICK = "video_click";
		public static final String VIDEO_CLICK_NAME = "天气预报视频点击";
		// 天气预报视频展示
		public static final String VIDEO_SHOW = "video_show";
		public static final String VIDEO_SHOW_NAME = "天气预报视频展示";

		/** 资讯页面埋点 */
		// 资讯页面刷新
		public static final String INFO_REFRESH = "info_refresh";
		public static final String INFO_REFRESH_NAME = "资讯页面刷新";
		// 资讯页面展示
		public static final String INFO_SHOW = "info_show";
		public static final String INFO_SHOW_NAME = "资讯页面展示";
		// 资讯页面滑动
		public static final String INFO_SLIDE = "info_slide";
		public static final String INFO_SLIDE_NAME = "资讯页面滑动";
		// 资讯页面点击
		public static final String INFO_CLICK = "info_click";
		public static final String INFO_CLICK_NAME = "资讯页面点击";
		// 资讯页面点击返回天气按钮
		public static final String INFO_BACK = "info_back";
		public static final String INFO_BACK_NAME = "资讯页面点击返回天气按钮";

		public interface ContentTitle {
			/**
			 * DAYS15 is "15days", which differs from the "15day" prefix used by the DAY15_* codes.
			 */
			public static final String WARNING		= "warning";		// 预警
			public static final String AIR_QUALITY  = "air_quality";	// 空气质量
			public static final String HUMIDITY		= "humidity";		// 湿度
			public static final String WIND			= "wind";			// 风
			public static final String PRESSURE		= "pressure";		// 压强
			public static final String TEMPERATURE	= "temperature";	// 温度
			public static final String TODAY		= "today";			// 今天
			public static final String TOMORROW		= "tomorrow";		// 明天
			public static final String EXPAND		= "expand";			// 展开按钮
			public static final String REDUCE		= "reduce";			// 缩小按钮
			public static final String DAYS15		= "15days";			// 15天
			public static final String LIST			= "list";			// 列表
			public static final String TREND		= "trend";			// 趋势
			public static final String MINUTE		= "minute";			// 分钟
			public static final String SHARE		= "share";			// 分享
			public static final String ADD			= "add";			// 添加
			public static final String VOICE		= "voice";			// 语音播放
		}
		
		public interface FromSource {
			public static final String APP = "app";
			public static final String SYSTEM = "system";
			/**
			 * LIST and TREND hold the same strings as ContentTitle.LIST and ContentTitle.TREND.
			 */
			public static final String LIST = "list";
			public static final String TREND = "trend";

		}
	}
	
	// 更新sdk
	public static final String UPDATE_SHOW = "upgrade_sdk";	// app 内更新sdk
	public static final String UPDATESHOW_NAME = "版本升级SDK";	// app 内更新sdk

	// 意见反馈
	public static final String ADVICE_PAGE_VIEW_PAGE = "advice_page_view_page";	// 浏览【意见反馈】页面
	public static final String ADVICE_PAGE_VIEW_PAGE_NAME = "浏览【意见反馈】页面";	// 浏览【意见反馈】页面

	// 设置
	public static final String SET_PAGE_VIEW_PAGE = "set_page_view_page";	// 浏览【设置】页面
	public static final String SET_PAGE_VIEW_PAGE_NAME = "浏览【设置】页面";	// 浏览【设置】页面


	// special
	public static final String COPY_CLICK = "copy_click";	// 点击复制
	public static final String COPY_CLICK_NAME = "点击复制";	// 点击复制
	public static final String COPY_SUCCESS_CUSTOM = "copy_success_custom";	// 复制成功的toast
	public static final String COPY_SUCCESS_CUSTOM_NAME = "复制成功的toast";	// 复制成功的toast

	// 页面ID
	public static class PageId {

		/**
		 * PageId is a class rather than an interface, so its members need the explicit modifiers.
		 * These ids differ from the view-page codes above, e.g. "set_page" against
		 * "set_page_view_page".
		 */
		public static final String SETTING_PAGE = "set_page";  	// 设置
		public static final String FEEDBACK_PAGE = "advice_page";  	// 意见反馈
	}
	// 告诉统计后台是那个页面点击的广告位
	public interface AdTitle {

		public static final String START_COLD = "start_cold";  			    // 冷启动
		public static final String START_HOT = "start_hot";  			    // 热启动
		public static final String HOME02_24H = "home02_24H";
		public static final String HOME02_FORECAST = "home02_forecast";
		public static final String REALTIME_SUNRISE = "realtime_sunrise";

		/**
		 * HOME_INSERT, LEFT_BOTTOM and DESK_INSERT hold the same values as the matching
		 * OperateName constants.
		 */
		public static final String HOME_INSERT = "home_insert";  		    // 天气主页
		public static final String INFO_PRIVATE = "info_private";  		    // 私有云资讯
		public static final String LEFT_BOTTOM = "left_bottom";  		    // 左下角广告位
		public static final String DESK_INSERT = "desk_insert";  		    // 桌面推荐

		public static final String DAYS15_DAILY = "15days_daily";

	}

	// 广告运营位位置
	public interface OperatePos {

		/**
		 * Positions are held as the strings "1" to "4", not as numbers.
		 */
		public static final String HOME_POS1 = "1";
		public static final String HOME_POS2 = "2";
		public static final String HOME_POS3 = "3";
		public static final String HOME_POS4 = "4";
		
	}
	
	// 广告运营位码位
	public interface OperateName {

		/**
		 * All four HOME_ICON constants hold "home_icon", so their values cannot tell the icons
		 * apart.
		 */
		public static final String HOME_ICON1 = "home_icon";
		public static final String HOME_ICON2 = "home_icon";
		public static final String HOME_ICON3 = "home_icon";
		public static final String HOME_ICON4 = "home_icon";
		public static final String DESK_INSERT = "desk_insert";
		public static final String HOME_INSERT = "home_insert";
		public static final String LEFT_BOTTOM = "left_bottom";
		public static final String LIFE_INDEX = "life_index";
		
	}	
	
	// 运营位点击
	public static final String OPERATE_CLICK = "business_click";				// 运营位点击
	public static final String OPERATE_CLICK_NAME = "运营位点击";
	
	// 运营返回结果
	public static final String OPERATE_SHOW_FAILURE = "business_requerst_result";		// 运营位请求状态
	public static final String OPERATE_SHOW_FAILURE_NAME = "运营位请求状态";
	// 运营展示
	public static final String OPERATE_SHOW = "business_show";				// 运营位展示
	public static final String OPERATE_SHOW_NAME = "运营位展示";
	// 运营关闭
	public static final String OPERATE_CLOSE = "business_close";					// 运营位关闭
	public static final String OPERATE_CLOSE_NAME = "运营位关闭";

	public interface InfoContentProvider {
		/**
		 * INFO_CONTENTPROVIDER_YLH matches the "ylh" code that StatisticUtils.getAdInfoFromSource
		 * returns for "youlianghui".
		 */
		public static final String INFO_CONTENTPROVIDER_wltt = "wltt";
		public static final String INFO_CONTENTPROVIDER_BD = "bd";  			// 百度资讯
		public static final String INFO_CONTENTPROVIDER_YLH = "ylh";  			// 优量汇
		public static final String INFO_CONTENTPROVIDER_DFTT = "dftt";
	}



	public interface AdFloor {
		/**
		 * Non-empty values follow the "<floor>_0<slot>" form built by
		 * StatisticUtils.getAdFloor(page, innerPos); e.g. getAdFloor(0, 3) equals THTEE.
		 */
		public static final String EMPTY = "";
		public static final String ONE = "1_01";
		public static final String TWO = "1_02";
		public static final String THTEE = "1_03";
		public static final String FOUR = "1_04";
	}


	// 资讯
	public static final String INFORMATION_SHOW = "info_show";
	public static final String INFORMATION_SHOW_NAME = "页面展现";
	public static final String INFORMATION_CLICK = "info_click";
	public static final String INFORMATION_CLICK_NAME = "内容点击";
}
