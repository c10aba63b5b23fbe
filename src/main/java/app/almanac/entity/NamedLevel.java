/*
 * Stores a name with two integers, count and level; the session registers this class with
 * indexTableDao.
 */
package app.almanac.entity;

public class NamedLevel {
    private String name; //名称
    private int count;

    public NamedLevel(String name, int count, int level) {
        this.name = name;
        this.count = count;
        this.level = level;
    }

    /**
     * Declared after the constructor, but level has no initializer, so the constructor's value
     * stands; the no-arg constructor leaves it 0.
     */
    private int level;

    public int getLevel() {
        return this.level;
    }

    public int getCount() {
        return this.count;
    }

    public String getName() {
        return this.name;
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NamedLevel() {

    }
}
