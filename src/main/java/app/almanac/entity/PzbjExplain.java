package app.almanac.entity;

/**
 * A 彭祖百忌 saying and its explanation (table pzbj_explain).
 */
public class PzbjExplain {
    private String name;
    private String sDescribe;

    public PzbjExplain(String name, String sDescribe) {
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
