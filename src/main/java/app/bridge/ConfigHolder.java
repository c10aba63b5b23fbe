/*
 * Holds a pblu configuration built through a fluent Builder and hands it out through getConfig.
 * Builder constructors take an app id and channel, with an optional secret key and scene type. Its
 * chained with-methods pass further values to the superclass, and build creates the holder whose
 * config NativeBridge.checkConfig reads.
 */
package app.bridge;

import java.util.Map;

import ms.bz.bd.c.Pgl.pblu;

public final class ConfigHolder extends pblu {

    public static class Builder extends pblu.pgla<Builder> {

        /**
         * Constructors without a sceneType pass 99999 in its place.
         */
        public Builder(String appId, String channel) {
            super(appId, channel, 99999);
        }

        public Builder(String appId, String channel, int sceneType) {
            super(appId, channel, sceneType);
        }

        public Builder(String appId, String channel, String secretKey) {
            super(appId, channel, secretKey, 99999);
        }

        public Builder(String appId, String channel, String secretKey, int sceneType) {
            super(appId, channel, secretKey, sceneType);
        }

        /**
         * Each with-method calls one superclass setter and returns this so calls chain, e.g. new
         * Builder(id, ch).withUrl(u).withTimeout(t).build().
         */
        public Builder withUrl(String url) {
            f(url);
            return this;
        }

        public Builder withTimeout(int timeout) {
            g(timeout);
            return this;
        }

        public Builder withHeaders(Map<String, String> headers) {
            h(headers);
            return this;
        }

        public Builder withBody(String body) {
            i(body);
            return this;
        }

        public Builder withQuery(String query) {
            j(query);
            return this;
        }

        public Builder withExtra(String extra) {
            l(extra);
            return this;
        }

        public Builder withParam(String key, String value) {
            c(key, value);
            return this;
        }

        /**
         * Hands the result of b() and a 0 flag to the public constructor.
         */
        public ConfigHolder build() {
            return new ConfigHolder(b(), 0);
        }
    }

    private final pblu config;

    private ConfigHolder(pblu.pgla config) {
        this.config = config;
    }

    /**
     * The flag is not read; the call goes straight to the private constructor, which stores the
     * builder result as the config.
     */
    public ConfigHolder(pblu.pgla builder, int flag) {
        this(builder);
    }

    /**
     * NativeBridge.checkConfig passes this value to n0_2.e together with a Context.
     */
    public final pblu getConfig() {
        return this.config;
    }
}
