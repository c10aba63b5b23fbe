package com.quatatec.statistics.bean;

import com.google.gson.Gson;

/**
 * A registered collect event: its event code, a second code (empty when registered) and the
 * page/module data reported with it. toString gives the JSON.
 */
public class DataEventCodeJsonCollect {
    public String eventCode;
    public String eventCode2;
    public DataJsonCollect dataJsonCollect;

    public DataEventCodeJsonCollect(String eventCode, String eventCode2, DataJsonCollect dataJsonCollect) {
        this.eventCode = eventCode;
        this.eventCode2 = eventCode2;
        this.dataJsonCollect = dataJsonCollect;
    }

    public String getEventCode() {
        return eventCode;
    }

    public DataJsonCollect getDataJsonCollect() {
        return dataJsonCollect;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Page and module of an event; node1 and node2 carry extra values set when it is reported.
     */
    public static class DataJsonCollect {
        public String pageName;
        public String modName;
        public String pageId;
        public String mod;
        public String node1;
        public String node2;

        public DataJsonCollect(String pageName, String modName, String pageId, String mod, String node1) {
            this.pageName = pageName;
            this.modName = modName;
            this.pageId = pageId;
            this.mod = mod;
            this.node1 = node1;
        }

        public String getPageName() {
            return pageName;
        }

        public String getModName() {
            return modName;
        }

        public String getPageId() {
            return pageId;
        }

        public String getMod() {
            return mod;
        }

        public String getNode1() {
            return node1;
        }

        public void setNode1(String node1) {
            this.node1 = node1;
        }

        public void setNode2(String node2) {
            this.node2 = node2;
        }
    }
}
