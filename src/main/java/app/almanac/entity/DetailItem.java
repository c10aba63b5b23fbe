/*
 * Holds one titled description placed by a group number and a sort position; the session registers
 * this class with yJDataDao.
 */
package app.almanac.entity;

/**
 * Nothing here orders or groups items; groupId and sortOrder are only stored, and the no-arg
 * constructor leaves both at 0 and the strings null.
 */
public class DetailItem {
    private int groupId;
    private int sortOrder;
    private String title;
    private String description;

    public DetailItem(int groupId, int sortOrder, String title, String description) {
        this.groupId = groupId;
        this.sortOrder = sortOrder;
        this.title = title;
        this.description = description;
    }


    public int getSortOrder() {
        return this.sortOrder;
    }

    public String getDescription() {
        return this.description;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DetailItem() {

    }
}
