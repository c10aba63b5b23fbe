/*
 * Serializable news item for a push, with text fields, a style type, an array of file URLs and a
 * display deadline.
 */
package app.weather.model;

import java.io.Serializable;

public class NewsInfo implements Serializable {
    // 消息来源
    public String source;
    // 内容标题
    public String title;
    public String newUrl;
    // 发表日期
    public String gmtCreate;

    public String subtitle;

    public long deadline;

    public String styleType;

    public String[] fileUrlList;
}
