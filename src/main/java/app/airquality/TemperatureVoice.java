package app.airquality;

/**
 * The spoken-report clips of the temperature part: the two labels and each whole degree, e.g.
 * "-3.4" gives minus3 and "12" gives 12.
 */
public class TemperatureVoice {
    public static final TemperatureVoice MIN_TEMPERATURE = new TemperatureVoice("minTemperature");
    public static final TemperatureVoice MAX_TEMPERATURE = new TemperatureVoice("maxTemperature");

    private final String value;

    private TemperatureVoice(String value) {
        this.value = value;
    }

    /** Throws NumberFormatException when the text is not a number. */
    public static TemperatureVoice fromDescription(String degrees) {
        int t = Math.round(Float.parseFloat(degrees.trim()));
        return new TemperatureVoice(t < 0 ? "minus" + (-t) : String.valueOf(t));
    }

    public String getValue() {
        return value;
    }
}
