// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads, com.baidu.mobad.feeds): it loads no ad; every load answers through the SDK's failure callback.
package com.baidu.mobad.feeds;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {

    public final int downloadAppConfirmPolicy;
    public final Map<String, String> extras;

    private RequestParameters(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        extras = builder.extras;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private final Map<String, String> extras = new HashMap<>();

        public Builder downloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
