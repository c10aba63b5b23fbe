/*
 * Serializable weather alert record whose publish date stays private and is exposed only after
 * formatting through TimeZoneUtil.formatDateTime.
 */
package app.weather.model;

import com.comm.xn.libary.utils.TimeZoneUtil;

import java.io.Serializable;

public class AlertInfo implements Serializable {
    public String id;

    public String type;

    public String title;

    public String level;

    public long deadline;

    private String pubDate;

    public String getFormattedPubDate() {
        return TimeZoneUtil.formatDateTime(pubDate);
    }
}
