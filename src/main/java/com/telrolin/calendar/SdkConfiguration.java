package com.telrolin.calendar;

/**
 * How the app sets up the calendar SDK: its channel and whether it logs.
 */
public class SdkConfiguration {
    private final String channel;
    private final boolean debug;

    private SdkConfiguration(Builder builder) {
        this.channel = builder.channel;
        this.debug = builder.debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private String channel = "";
        private boolean debug;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}
