/*
 * An enum with a single constant whose integer tag is set by its constructor and can be reassigned
 * through setTag.
 */
package analytics.api;

public enum ReportTag {
    /**
     * 大数据事件标签
     */
    TAG_BIG_DATA(1);

    public int tag;

    ReportTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
