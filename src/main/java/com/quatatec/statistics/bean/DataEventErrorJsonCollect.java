package com.quatatec.statistics.bean;

import com.google.gson.Gson;

/**
 * An error reported for a registered collect event, with the event's page and module. toString
 * gives the JSON.
 */
public class DataEventErrorJsonCollect {
    public String errorCode;
    public String errorMsg;
    public String pageName;
    public String modName;
    public String pageId;
    public String mod;
    public String node1;

    public DataEventErrorJsonCollect(String errorCode, String errorMsg, String pageName, String modName,
                                     String pageId, String mod, String node1) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.pageName = pageName;
        this.modName = modName;
        this.pageId = pageId;
        this.mod = mod;
        this.node1 = node1;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
