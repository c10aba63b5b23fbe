/*
 * Gson-serialisable analytics error record that pairs an error code and message with page and
 * module identifiers. Fields map to the JSON keys error_code, error_msg, pagename, modname and
 * page_id, while mod and node1 keep their names. The single constructor fills every field, and
 * setters can replace each one.
 */
package app.stats.event;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class EventErrorCollect {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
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

    public EventErrorCollect(String errorCode, String errorMsg, @NonNull String pageName, @NonNull String modName, @NonNull String pageId, @NonNull String mod, @NonNull String node1) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.pageName = pageName;
        this.modName = modName;
        this.pageId = pageId;
        this.mod = mod;
        this.node1 = node1;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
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

    @NonNull
    public String getPageId() {
        return pageId;
    }

    @NonNull
    public String getPageName() {
        return pageName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    public void setPageId(@NonNull String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(@NonNull String pageName) {
        this.pageName = pageName;
    }

    @Override
    public String toString() {
        // Null error fields print as the text null inside the quotes, for example
        // errorCode='null', because string concatenation turns null into that text.
        return "DataEventErrorJsonCollect{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", pageName='" + pageName + '\'' +
                ", modName='" + modName + '\'' +
                ", pageId='" + pageId + '\'' +
                ", mod='" + mod + '\'' +
                ", node1='" + node1 + '\'' +
                '}';
    }
}
