package app.analytics;

public final class ExtraInfo {
    /**
     * All four fields start as null and have no accessors.
     */
    public String title = null;     //标题
    public String url = null;       //地址
    public String source = null;    //来源
    public String tag = null;       //标签
}
