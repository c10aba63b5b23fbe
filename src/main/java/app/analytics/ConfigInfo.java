/*
 * Holds a title, description and id as strings that start empty rather than null, readable either
 * through the public fields or the getters and setters.
 */
package app.analytics;

public final class ConfigInfo {
    //标题
    public String title = "";
    //介绍
    public String description = "";
    //ID
    public String id = "";
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
}
