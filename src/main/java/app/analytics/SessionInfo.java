/*
 * Holds an app key, account id and version for a session. appKey and accountId start null and
 * version starts as "1".
 */
package app.analytics;

public class SessionInfo {
    public String appKey = null;
    public String accountId = null;
    public String version = "1";

    public String getAccountId() {
        return accountId;
    }

    public String getVersion() {
        return version;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
