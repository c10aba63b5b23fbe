package app.almanac.entity;

/**
 * A 宜/忌 term and its plain explanation (table explain).
 */
public class Explain {
    private String ancient;
    private String content;

    public Explain(String ancient, String content) {
        this.ancient = ancient;
        this.content = content;
    }

    public String getAncient() {
        return this.ancient;
    }

    public void setAncient(String ancient) {
        this.ancient = ancient;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
