// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl; the names are the shrunk ones its callers use): it starts nothing, so init answers false and no session opens.
package ms.bz.bd.c.Pgl;

import java.util.HashMap;
import java.util.Map;

/** A config for init. */
public class pblu {

    public String appId;
    public String channel;
    public String secretKey;
    public int sceneType;
    public String url;
    public int timeout;
    public Map<String, String> headers;
    public String body;
    public String query;
    public String extra;
    public final Map<String, String> params = new HashMap<>();

    /** The config's builder; it is itself the config it builds. */
    public static class pgla<T extends pgla<T>> extends pblu {

        public pgla(String appId, String channel, int sceneType) {
            this.appId = appId;
            this.channel = channel;
            this.sceneType = sceneType;
        }

        public pgla(String appId, String channel, String secretKey, int sceneType) {
            this(appId, channel, sceneType);
            this.secretKey = secretKey;
        }

        public void f(String url) {
            this.url = url;
        }

        public void g(int timeout) {
            this.timeout = timeout;
        }

        public void h(Map<String, String> headers) {
            this.headers = headers;
        }

        public void i(String body) {
            this.body = body;
        }

        public void j(String query) {
            this.query = query;
        }

        public void l(String extra) {
            this.extra = extra;
        }

        public void c(String key, String value) {
            params.put(key, value);
        }

        public pgla<T> b() {
            return this;
        }
    }
}
