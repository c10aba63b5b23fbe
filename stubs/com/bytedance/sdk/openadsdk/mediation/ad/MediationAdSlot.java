// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): it loads no ad; every load answers through the listener's onError.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {

    public final boolean muted;

    private MediationAdSlot(Builder builder) {
        muted = builder.muted;
    }

    public static class Builder {
        private boolean muted;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
