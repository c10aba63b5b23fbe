package app.almanac.entity;

/**
 * A 星宿 name and its explanation (table StarExp).
 */
public class StarExp {
    private String name;
    private String sDescribe;

    public StarExp(String name, String sDescribe) {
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
