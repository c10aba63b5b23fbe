/*
 * Wraps one shared MediaPlayer that plays short sounds from app assets or from a URL. The player
 * is held in a static field, so every instance and getCurrentPlayer see the same object, and each
 * time a helper is constructed initPlayer replaces it. playAssetFile prepares synchronously and
 * starts at once. playUrl prepares asynchronously and relies on the prepared listener to start
 * playback. Both reset the player first, so a new request stops whatever was playing.
 */
package com.hy.jk.weather.modules.desktoptools;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class AudioPlayerHelper {
    private static AudioPlayerHelper instance;
    /**
     * Shared by all instances; because initPlayer overwrites it, constructing a second helper
     * discards the earlier player.
     */
    private static MediaPlayer player;

    public AudioPlayerHelper() {
        initPlayer();
    }

    public static MediaPlayer getCurrentPlayer() {
        return player;
    }

    public static AudioPlayerHelper getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerHelper.class) {
                if (instance == null) {
                    instance = new AudioPlayerHelper();
                }
            }
        }
        return instance;
    }

    private void initPlayer() {
        player = new MediaPlayer();
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts playback once the asynchronous preparation begun by playUrl finishes.
                if (AudioPlayerHelper.getCurrentPlayer() != null) {
                    AudioPlayerHelper.getCurrentPlayer().start();
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }
        });
    }

    public MediaPlayer getPlayer() {
        if (player == null) {
            initPlayer();
        }
        return player;
    }

    public void playAssetFile(Context context, String fileName) {
        // Reset returns the player to the idle state that setDataSource requires, dropping any
        // earlier source or playback.
        player.reset();
        android.content.res.AssetFileDescriptor afd = null;
        try {
            afd = context.getAssets().openFd(fileName);
            MediaPlayer mp = AudioPlayerHelper.getInstance().getPlayer();
            // openFd returns a descriptor into the packed application file, so the offset and
            // length are needed to select just this asset.
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.prepare();
            mp.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // After an illegal-state failure the player is reset so the next call starts from
            // idle; an IOException leaves it as it is.
            player.reset();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void playUrl(String audioUrl) {
        player.reset();
        // The reset above has already run, so a null or empty URL simply stops playback.
        if (TextUtils.isEmpty(audioUrl)) return;
        try {
            player.setDataSource(audioUrl);
            player.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            player.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
