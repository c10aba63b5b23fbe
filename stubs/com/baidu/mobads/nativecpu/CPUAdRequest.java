// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads, com.baidu.mobad.feeds): it loads no ad; every load answers through the SDK's failure callback.
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {

    public final int downloadAppConfirmPolicy;
    public final String customUserId;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String id) {
            customUserId = id;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
