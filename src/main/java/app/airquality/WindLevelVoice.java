package app.airquality;

/**
 * The spoken-report clip of a wind level ("N级"), e.g. 3级 gives level3.
 */
public class WindLevelVoice {
    private final String value;

    private WindLevelVoice(String value) {
        this.value = value;
    }

    /** Throws NumberFormatException when the text is not a number followed by 级. */
    public static WindLevelVoice fromDescription(String description) {
        return new WindLevelVoice("level" + Integer.parseInt(description.replace("级", "").trim()));
    }

    public String getValue() {
        return value;
    }
}
