package com.comm.xn.libary.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * The music stream volume, read and set around voice playback.
 */
public class ApkInstaller {

    private static AudioManager audio(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getMusicStreamVolume(Context context) {
        return audio(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxMusicStreamVolume(Context context) {
        return audio(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setMusicStreamVolume(Context context, int volume) {
        audio(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
