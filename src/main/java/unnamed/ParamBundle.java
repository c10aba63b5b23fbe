package unnamed;

/**
 * One ad event as the ad library reports it to the statistics (the names are the library's; what
 * each becomes in the upload is in NPAdStatistic.getAdMapFromBean).
 */
public class ParamBundle {
    private String pageId;
    private String title;
    private String subtitle;
    private String desc;
    private String content;
    private String status;
    private String type;
    private String tag;
    private String label;
    private String remark;
    private String imageUrl;
    private String actionUrl;
    private String buttonText;
    private String extra;
    private int count;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public String getRemark() {
        return remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    /** "1" an operating position, else an ad */
    public String getButtonText() {
        return buttonText;
    }

    public String getExtra() {
        return extra;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
