package com.telrolin.calendar.utils;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Clicks on a view as a stream: the consumer gets each click that comes at least 500 ms after the
 * one before.
 */
public class RxView {
    private static final long WINDOW_MILLIS = 500;

    public static void clicks(View view, Consumer<Object> consumer) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - lastClick < WINDOW_MILLIS) {
                    return;
                }
                lastClick = now;
                try {
                    consumer.accept(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
