/*
 * Serializable holder for object-storage upload credentials: access key id and secret, endpoint,
 * expiration, path and token, each a plain string with a getter and a setter. Nothing is validated
 * or parsed here, and the expiration is kept as text, so any time check is left to callers. Each
 * field stays null until it is set.
 */
package app.oss.token;

import java.io.Serializable;

public class OssTokenInfo implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String endpoint;
    private String expiration;
    private String path;
    private String token;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
