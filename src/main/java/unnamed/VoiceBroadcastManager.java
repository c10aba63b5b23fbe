package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hy.jk.weather.utils.WeatherIconUtils;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.quatatec.osstool.data.SpeechTransformModel;
import com.quatatec.osstool.listener.MediaVoicePlayListener;
import com.quatatec.osstool.listener.VoiceDownListener;
import com.quatatec.osstool.service.OssServerDelegate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The home page's voice broadcast: its audio (the OSS module puts it together from today's
 * weather) played clip after clip over the background music.
 */
public class VoiceBroadcastManager {
    private static final VoiceBroadcastManager INSTANCE = new VoiceBroadcastManager();
    private static final String BACK_MUSIC = "voice_broadcast_bg.mp3";
    private MediaPlayer voice;
    private List<String> clips = new ArrayList<>();
    private MediaVoicePlayListener listener;

    public static VoiceBroadcastManager getInstance() {
        return INSTANCE;
    }

    /** days: today first; the listener gets the clips' addresses */
    public void loadAudioUrls(AttentionCityEntity city, List<Days16Bean.DaysEntity> days, VoiceDownListener listener) {
        OssServerDelegate oss = ARouter.getInstance().navigation(OssServerDelegate.class);
        if (oss == null || city == null || days == null || days.isEmpty()) {
            return;
        }
        Days16Bean.DaysEntity today = days.get(0);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        oss.assembleVoiceInformation("weather", new SpeechTransformModel(city.getAreaCode(), hour < 6 || hour >= 18, today.getDayDesc(),
                String.valueOf(today.getMinTemper()), String.valueOf(today.getMaxTemper()), today.getWindDirection(), today.getWindScope(),
                WeatherIconUtils.getAirQualityLevelDesc(today.getAqi())), listener);
    }

    public synchronized void play(Context context, List<String> urls, MediaVoicePlayListener listener) {
        stop(this.listener);
        if (urls == null || urls.isEmpty()) {
            return;
        }
        this.listener = listener;
        clips = new ArrayList<>(urls);
        VoiceDataHelper.audioPath = clips.get(0);
        setPlaying(true);
        VoicePlayer.getInstance().play(context, BACK_MUSIC);
        playClip(0);
    }

    private void playClip(int index) {
        if (index >= clips.size()) {
            MediaVoicePlayListener done = listener;
            MediaPlayer last = voice;
            finish();
            if (done != null) {
                done.onVoiceCompletion(last);
            }
            return;
        }
        try {
            voice = new MediaPlayer();
            voice.setDataSource(clips.get(index));
            voice.setOnPreparedListener(mp -> {
                if (index == 0 && listener != null) {
                    listener.onVoicePrepared(mp);
                }
                mp.start();
            });
            voice.setOnCompletionListener(mp -> {
                mp.release();
                playClip(index + 1);
            });
            voice.setOnErrorListener((mp, what, extra) -> {
                if (listener != null) {
                    listener.onVoiceError(mp, what, extra);
                }
                finish();
                return true;
            });
            voice.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onVoiceError(voice, 0, 0);
            }
            finish();
        }
    }

    /** Stops a broadcast; true when one was playing (the listener hears its end). */
    public synchronized boolean stop(MediaVoicePlayListener listener) {
        boolean playing = voice != null;
        MediaPlayer last = voice;
        finish();
        if (playing && listener != null) {
            listener.onVoiceCompletion(last);
        }
        return playing;
    }

    private void finish() {
        if (voice != null) {
            voice.release();
            voice = null;
        }
        VoicePlayer.getInstance().stop();
        setPlaying(false);
    }

    private static void setPlaying(boolean playing) {
        ResourceReleaser.isPlaying = playing;
    }
}
