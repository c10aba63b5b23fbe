package app.almanac.entity;

/**
 * A 吉神 name and its explanation (table JiShenExp).
 */
public class JiShenExp {
    private String name;
    private String sDescribe;

    public JiShenExp(String name, String sDescribe) {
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
