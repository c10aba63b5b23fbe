/*
 * A single release hook, which VoicePlayerHelper.release() calls on its registered stop callback.
 */
package com.hy.jk.weather.voice;

public interface Releasable {
    void release();
}
