package unnamed;

/**
 * One VIP privilege of the pay page, with the page that explains it.
 */
public class PrivilegeItem {
    private String id;
    private String name;
    private String iconUrl;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }
}
