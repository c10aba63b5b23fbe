package config;

import com.google.gson.annotations.SerializedName;

/**
 * One desk push scene of the push config: when and how often it may show and what it shows.
 */
public class JalneNiaInfo {
    public String sceneName;
    @SerializedName("sceneNumber")
    public String sceneId;
    @SerializedName("status")
    public boolean enabled;
    /** yyyy-MM-dd HH:mm:ss; both empty means always. */
    @SerializedName("effectiveStartTime")
    public String startTime;
    @SerializedName("effectiveEndTime")
    public String endTime;
    /** The times of day it may show, comma separated. */
    @SerializedName("triggerTime")
    public String showTimes;
    public String pushType;
    public boolean showCloseButton;
    public String channel;
    public String title;
    public String subTitle;
    public String imgId;
    public String btnNote;
}
