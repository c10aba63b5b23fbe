/*
 * Plays a speech broadcast as a series of URL clips on one MediaPlayer, while a looping background
 * track plays on a second player; both are held in static fields. voicePlay checks content and
 * network, then stops earlier playback through stopVoice2. It then prepares both players
 * asynchronously and raises a quiet music stream to half of its maximum. The completion listener
 * moves through the clips; after the last one it releases both players and calls restoreAudio,
 * which puts the volume back and gives up audio focus. repeatFlags, isVoicePlaying and the volume
 * fields are state shared between these static methods and the player callbacks.
 */
package com.hy.jk.weather.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.xn.libary.utils.ApkInstaller;
import com.comm.xn.libary.utils.AppExitUtils;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.app.MainApp;
import com.hy.jk.weather.main.bean.SpeechAudioEntity;
import com.hy.jk.weather.modules.oss.OssHelper.SpeechFileCache;
import com.quatatec.osstool.listener.MediaVoicePlayListener;

import java.io.IOException;
import java.util.List;

import logging.Logger;

public class VoicePlayerHelper {

    /**
     * Created lazily by voicePlay and set to null after the last clip completes or in release(),
     * so every use checks for null first.
     */
    public static volatile MediaPlayer voicePlayer;

    public static volatile MediaPlayer backMusicPlayer;

    public static volatile boolean isVoicePlaying;

    public final static String TAG =  "XzbMediaPlayerHelper";

    /**
     * True only when voicePlay raised the volume; restoreMusicVolume checks it before putting
     * originalVolume back.
     */
    public static boolean volumeLowered; //是否调整了音量

    /**
     * Held in an array so the anonymous listeners always read the current value. At 1, prepared
     * and completed clips carry on; when stopVoice2 sets it to 0, onPrepared skips starting and
     * onCompletion ends the series.
     */
    public static volatile int[] repeatFlags =  { 1 }; // 是否继续播放后续片段

    //原系统声音
    public static int originalVolume;

    //当前音乐最大音量
    public static int maxMusicVolume;

    //将要调整的期望音量标准
    public static int expectedVolume = -1;

    /**
     * Speech clips come from speechAudioEntity. Background music comes from the cached local path
     * if it is non-empty, and otherwise from assetFile. Any failure in setting up the music is
     * caught on its own, so speech can still play.
     */
    public static void voicePlay(@NonNull SpeechAudioEntity speechAudioEntity, @Nullable MediaVoicePlayListener listener, AssetFileDescriptor assetFile) {

        Logger.info("XzbMediaPlayerHelper","XzbMediaPlayerHelper->voicePlay()");

        //2.播报文件是否有
        if (speechAudioEntity == null || speechAudioEntity.getSpeechContentUrls() == null || speechAudioEntity.getSpeechContentUrls().size() == 0) {
            // With no clips, a download in progress gets a still-downloading toast instead of the
            // generic failure hint.
            if(SpeechFileCache.isDownloading()){
                AppExitUtils.showToast(MainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER);
            }else {
                showPlayFailHint(null);
            }
            return;
        }

        //3.网络连接判断
        if (!XNNetworkUtils.isNetworkAvailable(MainApp.getContext())) {
            AppExitUtils.showToast("语音播放失败~", Gravity.CENTER);
            return;
        }

        if(voicePlayer == null){
            voicePlayer = new MediaPlayer();
        }

        if(backMusicPlayer == null){
            backMusicPlayer = new MediaPlayer();
        }

        // Stops whatever an earlier call left playing and restores its volume and focus before
        // both players are reset for this call.
        stopVoice2(listener);

        try {
            // A one-element array, so the completion listener can advance the clip index from one
            // call to the next.
            final int[] urlIndex = { 0 };
            repeatFlags[0] = 1;
            isVoicePlaying = true;

            final List<String> urls = speechAudioEntity.getSpeechContentUrls();
            voicePlayer.reset();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer.setDataSource(urls.get(0));
            // Playback does not start here; it starts only when the OnPreparedListener fires.
            voicePlayer.prepareAsync();

            try {
                String bgmAudioPath = SpeechFileCache.getLocalPath();
                backMusicPlayer.reset();
                backMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                if (!TextUtils.isEmpty(bgmAudioPath)) {
                    backMusicPlayer.setDataSource(bgmAudioPath);
                } else if (assetFile != null) {
                    backMusicPlayer.setDataSource(assetFile.getFileDescriptor(), assetFile.getStartOffset(), assetFile.getLength());
                }
                backMusicPlayer.prepareAsync();
                // The music loops under all the clips at half volume, so it keeps playing until
                // the players are stopped or released.
                backMusicPlayer.setLooping(true);
                backMusicPlayer.setVolume(0.5f, 0.5f);
            } catch (IOException io) {
                // Releases and nulls only the music player; onPrepared checks for null, so the
                // speech clips then play alone.
                resetBackMusic(io);
            } catch (IllegalArgumentException il) {
                resetBackMusic(il);
            } catch (IllegalStateException e) {
                resetBackMusic(e);
            } catch (SecurityException se) {
                resetBackMusic(se);
            } catch (Exception se) {
                resetBackMusic(se);
            }


            //音量过低时调到期望音量
            volumeLowered = false;

            originalVolume = ApkInstaller.getMusicStreamVolume(MainApp.getContext());
            maxMusicVolume = ApkInstaller.getMaxMusicStreamVolume(MainApp.getContext());
            // Example: with a maximum of 15, expectedVolume is 7. The volume is raised only when
            // the current value is below 4.5, that is 4 or less.
            expectedVolume = (int) (maxMusicVolume * 0.5f);
            Logger.info("XzbMediaPlayerHelper","XzbMediaPlayerHelper->currentMusicStreamVolume:" + originalVolume + ",currentMaxMusicStreamVolume:" + maxMusicVolume + ",expectVolume:" + expectedVolume);

            if (originalVolume < maxMusicVolume * 0.3f) {
                volumeLowered = true;
                ApkInstaller.setMusicStreamVolume(MainApp.getContext(), expectedVolume);
            }

            voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Logger.debug("snow", "==========mediaPlayer===onPrepared====");
                    // A stop issued while a clip is preparing sets repeatFlags to 0, so a late
                    // prepare does not start playback.
                    if (repeatFlags[0] != 1) {
                        return;
                    }
                    // This runs for every clip that is prepared, so focus is requested again each
                    // time, and music start is repeated on a player that is already playing.
                    requestAudioFocus2(MainApp.getContext());
                    mediaPlayer.start();
                    if (backMusicPlayer != null) {
                        backMusicPlayer.start();
                    }
                    if (listener != null) {
                        listener.onVoicePrepared(mediaPlayer);
                    }
                }
            });

            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    AppExitUtils.showToast("语音播放失败~", Gravity.CENTER);
                    // Restores volume and focus but keeps the players. Returning false makes
                    // MediaPlayer also call the completion listener, which then moves on to the
                    // next clip or finishes and releases.
                    restoreAudio();
                    if (listener != null) {
                        listener.onVoiceError(mediaPlayer, i, i1);
                    }
                    return false;
                }
            };
            voicePlayer.setOnErrorListener(onErrorListener);

            MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("snow", "==========mediaPlayer===onCompletion====");
                    Logger.info("XzbMediaPlayerHelper", "XzbMediaPlayerHelper->onCompletion()");
                    try {
                        // Resetting returns the finished player to idle, so a new data source can
                        // be set on voicePlayer.
                        mp.reset();
                        urlIndex[0]++;
                        // Example: with three URLs, the first two completions load clips 1 and 2,
                        // and the third raises the index to 3 and ends the series. A stop that
                        // sets repeatFlags to 0 also ends it early.
                        if (urlIndex[0] < urls.size() && repeatFlags[0] == 1) {
                            if (voicePlayer != null) {
                                voicePlayer.setDataSource(urls.get(urlIndex[0]));
                                voicePlayer.prepareAsync();
                                voicePlayer.setOnCompletionListener(this);
                            }
                        } else {
                            if (listener != null) {
                                listener.onVoiceCompletion(mp);
                            }
                            isVoicePlaying = false;

                            restoreAudio();

                            // Both players are released and nulled here, so the next voicePlay
                            // creates fresh ones.
                            if (voicePlayer != null) {
                                voicePlayer.release();
                                voicePlayer = null;
                            }

                            if (backMusicPlayer != null) {
                                backMusicPlayer.release();
                                backMusicPlayer = null;
                            }

                        }
                    } catch (IllegalArgumentException i) {
                        showPlayFailHint(i);
                    } catch (IllegalStateException s) {
                        showPlayFailHint(s);
                    } catch (SecurityException se) {
                        showPlayFailHint(se);
                    } catch (IOException io) {
                        showPlayFailHint(io);
                    } catch (Exception e) {
                        showPlayFailHint(e);
                    }
                }
            };
            voicePlayer.setOnCompletionListener(onCompletionListener);
        } catch (Exception i) {
            showPlayFailHint(i);
        }
    }

    public static boolean isBackMusicPlaying() {
        return backMusicPlayer != null && backMusicPlayer.isPlaying();
    }

    /**
     * Releases the player and drops the reference.
     */
    public static void resetBackMusic(@Nullable Exception exception) {
        if (backMusicPlayer != null) {
            backMusicPlayer.release();
        }
        backMusicPlayer = null;
        // A null exception means a plain reset, with nothing logged.
        if (exception != null) {
            Logger.info("XzbMediaPlayerHelper","XzbMediaPlayerHelper->resetMusicMediaPrintLog()->:" + exception.getMessage());
            exception.printStackTrace();
        }
    }

    //播放失败提示的弹窗
    public static void showPlayFailHint(@Nullable Exception exception) {
        AppExitUtils.showToast(MainApp.getContext().getResources().getString(R.string.speech_play_fail_hint), Gravity.CENTER);
        if (exception != null) {
            Logger.info("XzbMediaPlayerHelper","XzbMediaPlayerHelper->speechPlayFailHintPrintLog()->:" + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Puts originalVolume back only if voicePlay raised the volume and the user has not changed it
     * since. For example, a volume raised to 7 and still at 7 is restored, while a user change to
     * 10 is kept. Focus is abandoned in either case.
     */
    private static void restoreMusicVolume() {
        int currentMusicStreamVolume = ApkInstaller.getMusicStreamVolume(MainApp.getContext());
        if (volumeLowered && currentMusicStreamVolume == expectedVolume) {
            ApkInstaller.setMusicStreamVolume(MainApp.getContext(), originalVolume);
        }
        abandonAudioFocus2(MainApp.getContext());
    }

    /**
     * 音频焦点监听，焦点变化时不做处理
     */
    private static AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * 请求音频焦点
     *
     * @param context
     */
    public static void requestAudioFocus2(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        //请求获得音频焦点
        mAudioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void abandonAudioFocus2(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        mAudioManager.abandonAudioFocus(audioFocusListener);
    }


    /**
     * Always restores volume and focus first. It returns true only when it interrupted something:
     * background music that was playing, or, when there is no music player, a voice flagged as
     * playing. The voice player is stopped but not released, so voicePlay can reuse it.
     */
    public static boolean stopVoice2(@Nullable MediaVoicePlayListener listener) {
        Logger.debug("snow", "==========mediaPlayer===========停止播放======stopVoice====");
        if (listener!=null) {
            listener.stopPlay();
        }
        restoreMusicVolume();
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stop();
        }

        if (backMusicPlayer != null) {

            // Cleared whenever a music player exists, even if that player is not playing at the
            // moment.
            isVoicePlaying = false;
            Log.d(TAG, "XzbMediaPlayerHelper->stopVoice()->backMusicMediaPlayer: " + backMusicPlayer.toString());
            if (backMusicPlayer.isPlaying()) {
                Logger.info(TAG, "XzbMediaPlayerHelper->stopVoice()->已经在播放中，先停止，再返回啦！");
                backMusicPlayer.stop();
                // Setting this to 0 stops pending onPrepared and onCompletion callbacks from going
                // on through the clips.
                repeatFlags[0] = 0;
                if (listener != null) {
                    listener.onStopIsPlayingBackMusic(backMusicPlayer);
                }
                return true;
            }
        } else {
            // Without a music player, only the flag tells whether a voice is active; clearing
            // repeatFlags also stops clips that are still preparing.
            if (isVoicePlaying) {
                repeatFlags[0] = 0;
                isVoicePlaying = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies the stop callback, then stops, releases and nulls both players. Unlike stopVoice2,
     * it neither restores the volume nor abandons focus.
     */
    public static void release() {
        isVoicePlaying = false;
        if (stopCallback != null) {
            stopCallback.release();
        }

        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }

        if (backMusicPlayer != null) {
            backMusicPlayer.stop();
            backMusicPlayer.release();
            backMusicPlayer = null;
        }
    }

    /**
     * Set through setStopCallback; while it is null, release() has no one to notify.
     */
    private static Releasable stopCallback;

    public static void setStopCallback(Releasable callback) {
        stopCallback = callback;
    }

    /**
     * Public route to restoreMusicVolume, used by the error and completion listeners in voicePlay.
     */
    public static void restoreAudio() {
        restoreMusicVolume();
    }
}
