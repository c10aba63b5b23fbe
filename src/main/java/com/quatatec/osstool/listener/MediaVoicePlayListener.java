package com.quatatec.osstool.listener;

import android.media.MediaPlayer;

public interface MediaVoicePlayListener {
    /**
     * 【音效】底噪播放准备完成
     * @param mediaPlayer
     */
    default void onVoicePrepared(MediaPlayer mediaPlayer){

    }

    /**
     * 【音效】底噪播放出错
     * @param mediaPlayer
     * @param what
     * @param extra
     */
    default void onVoiceError(MediaPlayer mediaPlayer,int what,int extra){

    }

    /**
     * 【音效】底噪播放结束
     * @param mediaPlayer
     */
    default void onVoiceCompletion(MediaPlayer mediaPlayer){

    }

    /**
     * 【背景音乐】底噪播放准备完成
     * @param mediaPlayer
     */
    default void onBackMusicPrepared(MediaPlayer mediaPlayer){

    }

    /**
     * 【背景音乐】底噪播放出错
     * @param mediaPlayer
     * @param what
     * @param extra
     */
    default void onBackMusicError(MediaPlayer mediaPlayer,int what,int extra){

    }

    /**
     * 【背景音乐】播放完毕
     * @param mediaPlayer
     */
    default void onBackMusicCompletion(MediaPlayer mediaPlayer){

    }

    /**
     * 暂停背景音乐
     */
    default void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer){

    }

    /**
     * 终止播放
     */
    default void stopPlay(){

    }
}
