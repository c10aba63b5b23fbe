package app.almanac.entity;

/**
 * A 胎神 position and its explanation (table TaishenExp).
 */
public class TaishenExp {
    private String name;
    private String sDescribe;

    public TaishenExp(String name, String sDescribe) {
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
