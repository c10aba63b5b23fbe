package com.hy.jk.weather.main.bean;

import java.util.List;

/**
 * A weather broadcast: the audio files that, played in order, speak it.
 */
public class SpeechAudioEntity {
    private List<String> speechContentUrls;

    public List<String> getSpeechContentUrls() {
        return speechContentUrls;
    }
}
