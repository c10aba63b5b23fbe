package com.hy.jk.weather.modules.newnews.bean;

import java.util.List;

/**
 * The news channel list.
 */
public class ChannelListBean {
    private List<ChannelsBean> channels;

    /**
     * A news channel tab: its id, name, subtitle and whether the subtitle shows.
     */
    public static class ChannelsBean {
        private String channelId;
        private String channel_name;
        private String subTitile;
        private boolean showSubbtile;
        private String source;

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public void setSubTitile(String subTitile) {
            this.subTitile = subTitile;
        }

        public void setShowSubbtile(boolean showSubbtile) {
            this.showSubbtile = showSubbtile;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
