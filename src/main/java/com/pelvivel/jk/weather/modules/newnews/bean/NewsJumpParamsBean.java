package com.pelvivel.jk.weather.modules.newnews.bean;

import androidx.lifecycle.Lifecycle;

import java.io.Serializable;

/**
 * What a news list shows: the channel (id, name, source), the page it is on (for the
 * statistics), whether pull-to-refresh is off, whether the "refreshed" hint shows on first load,
 * the channel type and the tag of the news module. The lifecycle owner's lifecycle is not kept
 * across serialization.
 */
public class NewsJumpParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String channelID;
    public String channelName;
    public String currentPageId;
    public String source;
    public String infoType;
    public String currentNewsFlag;
    public boolean disableRefresh;
    public boolean isFirstShowRemind;
    public transient Lifecycle mLifecycle;
}
