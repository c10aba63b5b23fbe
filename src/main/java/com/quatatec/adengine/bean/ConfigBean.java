/*
 * Serializable model of the ad configuration: a list of ad positions, each with switches, daily
 * limits, rendering options, a display strategy and its own list of ad sources. AdsInfosBean has a
 * natural order by requestOrder and then posIndex, so sorting a position's adsInfos gives the
 * order in which sources are tried. Every field is public with plain accessors, and nested objects
 * such as openConfig, adsenseExtra and vipConfig stay null unless set.
 */
package com.quatatec.adengine.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    public List<AdListBean> adList;

    public List<AdListBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListBean> adList) {
        this.adList = adList;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing ConfigBean, and
     * serializing it also serializes that outer object.
     */
    public class OpenConfig implements Serializable {
        //弹出结束后多少秒再弹
        public int openShowMaxtTime;

    }

    /**
     * One ad position: its on/off flag, daily interval and cap, rendering and strategy settings,
     * and the ad sources that can fill it.
     */
    public static class AdListBean implements Serializable {

        public static class AdsInfosBean implements Comparable<AdsInfosBean>, Serializable {
            //每个策略的最大弹出次数
            public int maxShowTime;
            //每个广告的唯一id
            public String adId;
            //每个广告对应的内容的id
            public String adContentId;
            //请求优先级
            public int requestOrder;
            //广告配置信息在每个广告位上的位置信息
            public int posIndex;
            //广告有效时间
            public int timeout;
            //每个策略的最大弹出次数的时间戳
            public long maxShowTimeRefreshFlag;
            //每条广告的广告源
            public String adUnion;

            public String getAdUnion() {
                return adUnion;
            }

            public void setAdUnion(String adUnion) {
                this.adUnion = adUnion;
            }

            /**
             * These TimeStamp accessors read and write maxShowTimeRefreshFlag; the names differ,
             * but the data is the same field.
             */
            public long getTimeStamp() {
                return maxShowTimeRefreshFlag;
            }

            public void setTimeStamp(long timeStamp) {
                this.maxShowTimeRefreshFlag = timeStamp;
            }

            public int getTimeout() {
                return timeout;
            }

            public void setTimeout(int timeout) {
                this.timeout = timeout;
            }

            public int getPosIndex() {
                return posIndex;
            }

            public void setPosIndex(int posIndex) {
                this.posIndex = posIndex;
            }

            //广告平台给我们分配id
            public String adsAppId;

            /**
             * The MaxTimes accessors operate on maxShowTime.
             */
            public int getMaxTimes() {
                return maxShowTime;
            }

            public void setMaxTimes(int maxTimes) {
                this.maxShowTime = maxTimes;
            }

            public String getAdId() {
                return adId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public String getAdContentId() {
                return adContentId;
            }

            public void setAdContentId(String adContentId) {
                this.adContentId = adContentId;
            }

            public int getRequestOrder() {
                return requestOrder;
            }

            public void setRequestOrder(int requestOrder) {
                this.requestOrder = requestOrder;
            }

            public String getAdsAppId() {
                return adsAppId;
            }

            public void setAdsAppId(String adsAppId) {
                this.adsAppId = adsAppId;
            }

            @Override
            public int compareTo(AdsInfosBean o) {
                int order = getRequestOrder() - o.getRequestOrder();
                if (order == 0) {
                    order = posIndex - o.posIndex;
                }

                return order;
            }
        }

        public String adPosition;
        /**
         * An int flag, not a boolean; it is 0 until set.
         */
        public int isOpen;
        /**
         * Day interval and daily maximum are plain ints with no range check here; both are 0 until
         * set.
         */
        public int showIntervalDay;
        public int showMaxTimesDay;
        public int registerHiddenDays;
        public int waistcoatId;//背心遮罩id
        public String renderingStyle;//渲染样式
        public int rendering;//渲染方式 1：全支持	2：普通布局	3：挂件布局
        public int rechargeShowAd;//充值后是否显示广告 0-不显示 1-显示
        public OpenConfig openConfig;
        /**
         * Unsorted as stored. Callers that need request order must sort with AdsInfosBean's
         * natural order.
         */
        public List<AdsInfosBean> adsInfos;
        public AdsenseExtra adsenseExtra;
        public VipGuideConfig vipConfig;
        public int refreshSplitTime;//焦点交弹窗策略时的间隔时间

        public int strategy;//广告策略，1-弹窗，2-切焦点弹，3-切焦点弹窗且定时器启动的

        public int getRefreshSplitTime() {
            return refreshSplitTime;
        }

        public void setRefreshSplitTime(int refreshSplitTime) {
            this.refreshSplitTime = refreshSplitTime;
        }

        public int getStrategy() {
            return strategy;
        }

        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }

        /**
         * Returns "" only when vipConfig is null. When vipConfig exists, its style is returned as
         * is, and that may be null.
         */
        public String getVipGuideStyle() {
            if (this.vipConfig != null) {
                return this.vipConfig.style;
            } else {
                return "";
            }
        }

        public AdsenseExtra getAdsenseExtra() {
            return adsenseExtra;
        }

        public void setAdsenseExtra(AdsenseExtra adsenseExtra) {
            this.adsenseExtra = adsenseExtra;
        }

        public String getAdPosition() {
            return adPosition;
        }

        public void setAdPosition(String adPosition) {
            this.adPosition = adPosition;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public OpenConfig getOpenConfig() {
            return openConfig;
        }

        public void setOpenConfig(OpenConfig openConfig) {
            this.openConfig = openConfig;
        }

        public int getShowIntervalDay() {
            return showIntervalDay;
        }

        public void setShowIntervalDay(int showIntervalDay) {
            this.showIntervalDay = showIntervalDay;
        }

        public int getShowMaxTimesDay() {
            return showMaxTimesDay;
        }

        public void setShowMaxTimesDay(int showMaxTimesDay) {
            this.showMaxTimesDay = showMaxTimesDay;
        }

        public int getRegisterHiddenDays() {
            return registerHiddenDays;
        }

        public void setRegisterHiddenDays(int registerHiddenDays) {
            this.registerHiddenDays = registerHiddenDays;
        }

        public List<AdsInfosBean> getAdsInfos() {
            return adsInfos;
        }

        public void setAdsInfos(List<AdsInfosBean> adsInfos) {
            this.adsInfos = adsInfos;
        }

        public int getWaistcoatId() {
            return waistcoatId;
        }

        public void setWaistcoatId(int waistcoatId) {
            this.waistcoatId = waistcoatId;
        }

        public String getRenderingStyle() {
            return renderingStyle;
        }

        public void setRenderingStyle(String renderingStyle) {
            this.renderingStyle = renderingStyle;
        }

        public int getRendering() {
            return rendering;
        }

        public void setRendering(int rendering) {
            this.rendering = rendering;
        }

        public int getRechargeShowAd() {
            return rechargeShowAd;
        }

        public void setRechargeShowAd(int rechargeShowAd) {
            this.rechargeShowAd = rechargeShowAd;
        }

        public VipGuideConfig getVipConfig() {
            return vipConfig;
        }

        public void setVipConfig(VipGuideConfig vipConfig) {
            this.vipConfig = vipConfig;
        }
    }
}
