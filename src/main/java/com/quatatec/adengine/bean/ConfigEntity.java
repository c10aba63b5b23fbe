/*
 * Switcher entry that decides whether content is blocked for the current area or channel.
 * containsAreacode splits the comma-separated block_areas and tests the cached location area code
 * for an exact match. containsChannel looks up the app's current version name in blockMap and
 * tests whether this build's channel is in that version's list. Either check returns false when
 * its source data is missing.
 */
package com.quatatec.adengine.bean;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.http.utils.ChannelUtil;

import java.util.List;
import java.util.Map;

import unnamed.CacheUtils;

public class ConfigEntity {

    public boolean isOpen;
    public Map blockMap;
    public String switcherName;
    public AttributeMapBean attributeMap;

    //当前定位的地区码是否在屏蔽地区列表中
    public boolean containsAreacode() {
        AttributeMapBean attributeMap = this.attributeMap;
        if (attributeMap == null) {
            return false;
        }
        // A null or empty block list means no area is blocked.
        if (TextUtils.isEmpty(attributeMap.block_areas)) {
            return false;
        }
        // The cached area code, requested with "" as the default.
        String areaCode = CacheUtils.getInstance().getString("Location_AreaCode_Key", "");
        // Split on bare commas with no trimming. For "110000, 120000" the second entry is "
        // 120000", which will not equal "120000".
        String[] blockAreas = this.attributeMap.block_areas.split(",");
        if (blockAreas != null) {
            int length = blockAreas.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    if (areaCode.equals(blockAreas[i])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //当前版本下的屏蔽渠道是否包含本渠道
    public boolean containsChannel(Context context) {
        if (blockMap == null) {
            return false;
        }
        String versionName = DeviceUtils.getVersionName(context);
        // A raw map keyed by version name whose values are cast to List; a value of another type
        // makes the cast throw. A missing version or an empty list means the channel is not
        // blocked.
        List list = (List) blockMap.get(versionName);
        return list != null && !list.isEmpty() && list.contains(ChannelUtil.getChannel());
    }

    public static class AttributeMapBean {
        public String name;
        public String name2;
        public String url;
        public String iconUrl;
        public String closeBtn;
        public String advertising_type;
        public String advertising_source;
        public int isValid;
        public String downTime;
        public String upTime;
        public String operating_type;
        public String operating_style;
        public String advertising_style;
        public String advertising_reqTime;
        public String cmGame;
        public String block_areas;//限制用户region
        public String render;//渲染方式 1：全渲染（支持网页渲染 模板渲染） 2：普通（模板渲染）
        public String new_user_block_minutes;//新用户分钟数限制
        public String new_user_block_days;//新用户天数限制
        public String day_show_limit;//多少次后不再显示该资源位
        public String day_show_interval;//隔几天再显示该资源位
        /**
         * The only attribute with a default; the others are null or 0 until set.
         */
        public String unlock_show_interval = "1";//手机解锁限制,隔几次露出
        public long ad_img_max_load_time;//boom开机图片最大加载时间,后台传
        public long ad_max_load_time;//开机闪屏广告发起请求到获得广告数据的超时时间，后台传
        public String ad_is_update;//boom是否需要更新开关
        public String lp_show_seconds;//锁屏广告展示时长,后台传
        public String ad_list;//图集广告id集合
    }
}
