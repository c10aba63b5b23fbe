package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

/**
 * What the home card's voice animation replays: the animation that goes with today's temperature
 * (audioTag) and the broadcast being played (audioPath).
 */
public class VoiceDataHelper {
    private static String audioTag = "normal_temperature_data.json";
    static String audioPath = "";

    /** temperStr: the real-time temperature; without it the day's average counts. Below 10 low, above 30 high. */
    public static void saveTemperature(String temperStr, Days16Bean.TemperatureEntity temperature) {
        double value;
        try {
            value = Double.parseDouble(temperStr);
        } catch (NumberFormatException | NullPointerException e) {
            value = temperature == null ? 20 : temperature.getAvg();
        }
        audioTag = value < 10 ? "low_temperature_data.json" : value > 30 ? "high_temperature_data.json" : "normal_temperature_data.json";
    }

    public static String getAudioTag() {
        return audioTag;
    }

    public static String getAudioPath() {
        return TextUtils.isEmpty(audioPath) ? "" : audioPath;
    }
}
