package app.almanac.entity;

/**
 * The advice of a day stem-branch under a code (table advices).
 */
public class Advice {
    private int code;
    private String dayGz;
    private String content;

    public Advice(int code, String dayGz, String content) {
        this.code = code;
        this.dayGz = dayGz;
        this.content = content;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDayGz() {
        return this.dayGz;
    }

    public void setDayGz(String dayGz) {
        this.dayGz = dayGz;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
