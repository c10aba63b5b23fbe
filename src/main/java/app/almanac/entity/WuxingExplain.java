package app.almanac.entity;

/**
 * A 纳音五行 name and its explanation (table wuxing_explain).
 */
public class WuxingExplain {
    private String name;
    private String sDescribe;

    public WuxingExplain(String name, String sDescribe) {
        this.name = name;
        this.sDescribe = sDescribe;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSDescribe() {
        return this.sDescribe;
    }

    public void setSDescribe(String sDescribe) {
        this.sDescribe = sDescribe;
    }
}
