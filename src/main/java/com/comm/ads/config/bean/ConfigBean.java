/*
 * Holds an ad configuration as a tree of plain serializable beans: a top-level object with a list
 * of ad entries, each entry carrying display limits, rendering settings and its own list of
 * per-source records. Every field is public and also has a getter and setter, so callers can read
 * or write either way. The per-source records define a natural order by request order, then
 * position index, which lets a list of them be sorted with Collections.sort. The only getter that
 * alters a value is the one for the content id, which turns "0" into an empty string.
 */
package com.comm.ads.config.bean;

import com.quatatec.adengine.bean.AdsenseExtra;

import java.io.Serializable;
import java.util.List;

public class ConfigBean implements Serializable {

    /**
     * Public, so it can be read or replaced directly as well as through the accessors; it stays
     * null until something sets it.
     */
    public List<AdListBean> adList;

    public List<AdListBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListBean> adList) {
        this.adList = adList;
    }

    /**
     * One ad entry; any field left unset keeps the Java default (0 or null), except the open flag.
     */
    public static class AdListBean implements Serializable {

        public String adType;
        public String adPosition;
        public int showIntervalDay;
        public int showMaxTimesDay;
        public AdsenseExtra adsenseExtra;
        public int strategy;
        public int midasRendering;
        public String renderingStyle;
        public int registerHiddenDays;
        public List<AdsInfosBean> adsInfos;
        /**
         * Starts at 1 rather than 0, so an entry whose open flag is never set reads as 1.
         */
        public int isOpen = 1;

        public String getAdPosition() {
            return adPosition;
        }

        public String getAdType() {
            return adType;
        }

        public List<AdsInfosBean> getAdsInfos() {
            return adsInfos;
        }

        public AdsenseExtra getAdsenseExtra() {
            return adsenseExtra;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public int getMidasRendering() {
            return midasRendering;
        }

        public int getRegisterHiddenDays() {
            return registerHiddenDays;
        }

        public String getRenderingStyle() {
            return renderingStyle;
        }

        public int getShowIntervalDay() {
            return showIntervalDay;
        }

        public int getShowMaxTimesDay() {
            return showMaxTimesDay;
        }

        public int getStrategy() {
            return strategy;
        }

        public void setAdPosition(String adPosition) {
            this.adPosition = adPosition;
        }

        public void setAdsInfos(List<AdsInfosBean> adsInfos) {
            this.adsInfos = adsInfos;
        }

        /**
         * Unlike the other setters, this returns the same entry so calls can be chained; for
         * example, entry.setAdsenseExtra(x).getAdsenseExtra() yields x.
         */
        public AdListBean setAdsenseExtra(AdsenseExtra adsenseExtra) {
            this.adsenseExtra = adsenseExtra;
            return this;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public void setMidasRendering(int midasRendering) {
            this.midasRendering = midasRendering;
        }

        public void setRegisterHiddenDays(int registerHiddenDays) {
            this.registerHiddenDays = registerHiddenDays;
        }

        public void setRenderingStyle(String renderingStyle) {
            this.renderingStyle = renderingStyle;
        }

        public void setShowIntervalDay(int showIntervalDay) {
            this.showIntervalDay = showIntervalDay;
        }

        public void setShowMaxTimesDay(int showMaxTimesDay) {
            this.showMaxTimesDay = showMaxTimesDay;
        }

        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }

        /**
         * One record inside an entry's list; its compareTo gives the order used when such a list
         * is sorted.
         */
        public static class AdsInfosBean implements Comparable<AdsInfosBean>, Serializable {

            public int maxShowTime;
            public String adId;
            public String adContentId;
            public String adUnion;
            public int posIndex;
            public int requestOrder;
            public int timeout;
            public long maxShowTimeRefreshFlag;
            public String adsAppId;

            public String getAdContentId() {
                // A stored "0" is reported as "" through this getter, but the public field itself
                // still holds "0", so code that reads the field directly sees the raw value.
                if ("0".equals(adContentId)) {
                    return "";
                }
                return adContentId;
            }

            public String getAdId() {
                return adId;
            }

            public String getAdUnion() {
                return adUnion;
            }

            public String getAdsAppId() {
                return adsAppId;
            }

            public int getMaxShowTime() {
                return maxShowTime;
            }

            public long getMaxShowTimeRefreshFlag() {
                return maxShowTimeRefreshFlag;
            }

            public int getPosIndex() {
                return posIndex;
            }

            public int getRequestOrder() {
                return requestOrder;
            }

            public int getTimeout() {
                return timeout;
            }

            public void setAdContentId(String adContentId) {
                this.adContentId = adContentId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public void setAdUnion(String adUnion) {
                this.adUnion = adUnion;
            }

            public void setAdsAppId(String adsAppId) {
                this.adsAppId = adsAppId;
            }

            public void setMaxShowTime(int maxShowTime) {
                this.maxShowTime = maxShowTime;
            }

            public void setMaxShowTimeRefreshFlag(long maxShowTimeRefreshFlag) {
                this.maxShowTimeRefreshFlag = maxShowTimeRefreshFlag;
            }

            public void setPosIndex(int posIndex) {
                this.posIndex = posIndex;
            }

            public void setRequestOrder(int requestOrder) {
                this.requestOrder = requestOrder;
            }

            public void setTimeout(int timeout) {
                this.timeout = timeout;
            }

            /**
             * Returns a raw difference rather than -1/0/1, so callers must test only the sign; for
             * example, request orders 1 and 3 give -2, and this record sorts first.
             */
            @Override
            public int compareTo(AdsInfosBean o) {
                // Ascending by requestOrder, then by posIndex
                int result = getRequestOrder() - o.getRequestOrder();
                if (result == 0) {
                    // Ties on request order fall back to position index: (requestOrder, posIndex)
                    // pairs (2,5) and (2,3) compare as 5 - 3 = 2, so the second sorts first; fully
                    // equal pairs give 0.
                    result = this.posIndex - o.posIndex;
                }
                return result;
            }
        }
    }
}
