/*
 * Callbacks for prepared, error and completion events of a voice player and a background-music
 * player, plus notice of stopped music.
 */
package com.hy.jk.weather.voice;

import android.media.MediaPlayer;

public interface VoicePlayListener {
    void onVoicePrepared(MediaPlayer mp);

    void onBackMusicPrepared(MediaPlayer mp);

    boolean onVoiceError(MediaPlayer mp, int what, int extra);

    boolean onBackMusicError(MediaPlayer mp, int what, int extra);

    void onVoiceCompletion(MediaPlayer mp);

    void onBackMusicCompletion(MediaPlayer mp);

    void onStopIsPlayingBackMusic(MediaPlayer mp);
}
