/*
 * Plain holder for client identifiers; platform starts as "2", tokens empty.
 */
package app.analytics;

public final class ClientInfo {
    public String platform = "2";
    public String deviceToken = "";
    public String pushToken = "";
    public String userToken = "";
}
