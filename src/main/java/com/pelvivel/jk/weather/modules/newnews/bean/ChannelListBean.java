package com.pelvivel.jk.weather.modules.newnews.bean;

import java.util.List;

/**
 * The news channels (tabs) of the news pages.
 */
public class ChannelListBean {
    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    /**
     * One channel: its id and name, where its news come from ("ziying", "baidu", ...) and the
     * optional subtitle under the name.
     */
    public static class ChannelsBean {
        private String channelId;
        private String channel_name;
        private String subTitile;
        private boolean showSubbtile;
        private String source;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getSubTitile() {
            return subTitile;
        }

        public void setSubTitile(String subTitile) {
            this.subTitile = subTitile;
        }

        public boolean isShowSubbtile() {
            return showSubbtile;
        }

        public void setShowSubbtile(boolean showSubbtile) {
            this.showSubbtile = showSubbtile;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
