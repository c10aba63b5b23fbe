package com.quatatec.statusview;

import android.view.View;

/**
 * Settings of a StatusView: what a tap on its empty and its error state does.
 */
public class StatusViewBuilder {
    View.OnClickListener onEmptyRetryClickListener;
    View.OnClickListener onErrorRetryClickListener;

    public static class Builder {
        private final StatusViewBuilder builder = new StatusViewBuilder();

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            builder.onEmptyRetryClickListener = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            builder.onErrorRetryClickListener = listener;
            return this;
        }

        public StatusViewBuilder build() {
            return builder;
        }
    }
}
