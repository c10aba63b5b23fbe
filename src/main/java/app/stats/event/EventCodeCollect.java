/*
 * Gson-serialisable analytics event: an event code, an optional explanation and a nested
 * DataJsonCollect that holds page and module identifiers. The nested class maps pageName, modName
 * and pageId to the JSON keys pagename, modname and page_id, while the other fields keep their
 * Java names. Both classes are plain mutable holders with getters, setters and a toString for
 * logging.
 */
package app.stats.event;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class EventCodeCollect {
    @NonNull
    private String eventCode;
    @NonNull
    private String explain;
    @NonNull
    private DataJsonCollect dataJsonCollect;

    public EventCodeCollect(@NonNull String eventCode, @NonNull String explain, @NonNull DataJsonCollect dataJsonCollect) {
        this.eventCode = eventCode;
        this.explain = explain;
        this.dataJsonCollect = dataJsonCollect;
    }

    /**
     * Leaves explain null. getExplain then returns an empty string, while toString prints
     * explain='null'.
     */
    public EventCodeCollect(@NonNull String eventCode, @NonNull DataJsonCollect dataJsonCollect) {
        this.eventCode = eventCode;
        this.dataJsonCollect = dataJsonCollect;
    }

    @NonNull
    public EventCodeCollect.DataJsonCollect getDataJsonCollect() {
        return dataJsonCollect;
    }

    @NonNull
    public String getEventCode() {
        return eventCode;
    }

    @NonNull
    public String getExplain() {
        // Replaces a null explain, as left by the two-argument constructor, with an empty string,
        // so callers never receive null from this getter.
        return explain != null ? explain : "";
    }

    public void setDataJsonCollect(@NonNull EventCodeCollect.DataJsonCollect dataJsonCollect) {
        this.dataJsonCollect = dataJsonCollect;
    }

    public void setEventCode(@NonNull String eventCode) {
        this.eventCode = eventCode;
    }

    public void setExplain(@NonNull String explain) {
        this.explain = explain;
    }

    @Override
    public String toString() {
        // Prints the nested collect through its own toString, so one line shows both levels.
        return "DataEventCodeJsonCollect{" +
                "eventCode='" + eventCode + '\'' +
                ", explain='" + explain + '\'' +
                ", dataJsonCollect=" + dataJsonCollect +
                '}';
    }

    public static class DataJsonCollect {
        @NonNull
        @SerializedName("pagename")
        private String pageName;
        @NonNull
        @SerializedName("modname")
        private String modName;
        @NonNull
        @SerializedName("page_id")
        private String pageId;
        @NonNull
        private String mod;
        @NonNull
        private String node1;

        /**
         * Defaults to an empty string, so the five-argument constructor leaves node2 non-null and
         * Gson writes it as an empty value. setNode2 accepts null, which replaces this default.
         */
        @NonNull
        private String node2 = "";

        /**
         * Five-argument form for events with a single node; node2 keeps its empty default.
         */
        public DataJsonCollect(@NonNull String pageName, @NonNull String modName, @NonNull String pageId, @NonNull String mod, @NonNull String node1) {
            this.pageName = pageName;
            this.modName = modName;
            this.pageId = pageId;
            this.mod = mod;
            this.node1 = node1;
        }

        public DataJsonCollect(@NonNull String pageName, @NonNull String modName, @NonNull String pageId, @NonNull String mod, @NonNull String node1, @NonNull String node2) {
            this.pageName = pageName;
            this.modName = modName;
            this.pageId = pageId;
            this.mod = mod;
            this.node1 = node1;
            this.node2 = node2;
        }

        @NonNull
        public String getMod() {
            return mod;
        }

        @NonNull
        public String getModName() {
            return modName;
        }

        @NonNull
        public String getNode1() {
            return node1;
        }

        /**
         * Returns null after setNode2(null); otherwise it returns the empty default or the
         * constructor's value.
         */
        public String getNode2() {
            return node2;
        }

        @NonNull
        public String getPageId() {
            return pageId;
        }

        @NonNull
        public String getPageName() {
            return pageName;
        }

        public void setMod(@NonNull String mod) {
            this.mod = mod;
        }

        public void setModName(@NonNull String modName) {
            this.modName = modName;
        }

        public void setNode1(@NonNull String node1) {
            this.node1 = node1;
        }

        public void setNode2(String node2) {
            this.node2 = node2;
        }

        public void setPageId(@NonNull String pageId) {
            this.pageId = pageId;
        }

        public void setPageName(@NonNull String pageName) {
            this.pageName = pageName;
        }

        @Override
        public String toString() {
            return "DataJsonCollect{" +
                    "pageName='" + pageName + '\'' +
                    ", modName='" + modName + '\'' +
                    ", pageId='" + pageId + '\'' +
                    ", mod='" + mod + '\'' +
                    ", node1='" + node1 + '\'' +
                    ", node2='" + node2 + '\'' +
                    '}';
        }

    }
}
