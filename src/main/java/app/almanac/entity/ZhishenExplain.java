package app.almanac.entity;

/**
 * A 值神 name and its explanation (table Zhishen_explain).
 */
public class ZhishenExplain {
    private String name;
    private String sDescribe;

    public ZhishenExplain(String name, String sDescribe) {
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
