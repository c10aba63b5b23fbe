package app.almanac.entity;

/**
 * A 凶神 name and its explanation (table XiongshenExp).
 */
public class XiongshenExp {
    private String name;
    private String sDescribe;

    public XiongshenExp(String name, String sDescribe) {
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
