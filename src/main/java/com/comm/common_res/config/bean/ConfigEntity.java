/*
 * Configuration entry with a name, an on/off flag and an attribute map, plus three block checks.
 * containsChannel and containsChannelExamine look up the running app's version name in blockMap
 * and test whether the current channel is listed. containsAreacode tests a locally stored area
 * code against the comma-separated block_areas list. Each check returns false as soon as its input
 * map or list is missing or empty.
 */
package com.comm.common_res.config.bean;

import android.text.TextUtils;

import com.comm.common_sdk.utils.ChannelUtil;
import com.comm.xn.libary.utils.PackageUtil;
import com.comm.xn.libary.utils.SpUtils;

import logging.Logger;

import java.util.List;
import java.util.Map;

public class ConfigEntity {

    /**
     * apk对应渠道
     */
    private String channelName;

    /**
     * 屏蔽versionName下的某些渠道
     */
    public Map blockMap;

    public AttributeMapBean attributeMap;
    /**
     * 开关名称
     * - 类型：string
     */
    public String switcherName;
    /**
     * 是否开启开关
     * - 类型：boolean
     * - 默认值：false
     */
    public boolean isOpen;

    /**
     * Example: blockMap {V: [c1, c2]}. If the app version is V and the channel is c2, the result
     * is true. With any other version, or a channel of c3, it is false.
     */
    public boolean containsChannel() {
        if (blockMap ==null){
            return false;
        }
        String versionName = PackageUtil.getVersionName();
        List<String> channelList = (List<String>) blockMap.get(versionName);
        if (channelList == null || channelList.isEmpty()) {
            Logger.d("FlashActivity", "version 屏蔽版本：" + versionName);
            return false;
        }
        if (TextUtils.isEmpty(channelName)) {
            // The channel is fetched once and cached in this field, so later calls reuse it.
            channelName = ChannelUtil.getChannel();
        }
        return channelList.contains(channelName);
    }

    /**
     * Same lookup as containsChannel, but it logs the map, list and channel, and it reads the
     * channel on every call without caching it.
     */
    public boolean containsChannelExamine() {
        if (blockMap ==null){
            return false;
        }
        String versionName = PackageUtil.getVersionName();
        Logger.d("FlashActivity", "==>exa version list= " + blockMap.toString());
        List<String> channelList = (List<String>) blockMap.get(versionName);
        Logger.log("FlashActivity", "==>exa  versionName = " + versionName + " channelList = " +channelList);

        if (channelList == null || channelList.isEmpty()) {
            return false;
        }
        Logger.d("FlashActivity", "==>exa  channelList list= " + channelList.toString());
        String channelName = ChannelUtil.getChannel();
        Logger.log("FlashActivity", "==>exa channelName = " + channelName);

        return channelList.contains(channelName);
    }

    /**
     * Preference key under which the local area code is read. An unset value is read as the empty
     * string.
     */
    private static final String LOCATION_AREACODE = "Location_AreaCode_Key";

    public boolean containsAreacode() {
        if (attributeMap==null){
            return false;
        }
        if (TextUtils.isEmpty(attributeMap.block_areas)){
            return false;
        }
        String local_areacode = SpUtils.getInstance().getString(LOCATION_AREACODE, "");
        // Matching is exact per segment with no trimming: "A1,B2" blocks a stored "B2", but "A1,
        // B2" does not, because the segment is " B2".
        String[] split = attributeMap.block_areas.split(",");
        if (split == null || split.length<=0){
            return false;
        }
        for (int i = 0, length = split.length; i < length; i++) {
            if (local_areacode.equals(split[i])){
                return true;
            }
        }
        return false;
    }

    /**
     * Every setting except isValid is kept as a String, so numeric values such as day_show_limit
     * must be parsed by the caller.
     */
    public static class AttributeMapBean {
        public String loopRule;
        public String downTime;
        public String upTime;
        public String ad_is_update;
        public String ad_list;

        public String render;
        public int isValid;
        public String closeBtn;
        public String advertising_source;//广告开关源
        public String advertising_type;//广告类型
        public String advertising_style;//广告样式
        public String advertising_reqTime;//广告请求时间
        public String day_show_limit;// 每天展示上限
        public String new_user_block_days;//新用户屏蔽天数
        public String operating_type;//广告配置运营商
        public String operating_style;//广告配置运营商对应的品牌
        public String block_areas;//地域屏蔽，多个用英文逗号隔开
        public String name;
        public String url;
        public String iconUrl;

        public String name2;



    }
}
