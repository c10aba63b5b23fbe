// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api): it starts no SDK, so getLoadManager answers null and the app's no-content path runs.
package com.kwad.sdk.api;

public class KsScene {

    public final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
