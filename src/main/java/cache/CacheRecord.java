/*
 * Room entity that stores one cached string payload tagged with a name, type and code. Room
 * assigns the integer primary key on insert because autoGenerate is set.
 */
package cache;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CacheRecord {
    public String content;
    public String code;
    public String name;
    public String type;
    /**
     * With autoGenerate, a primaryKey of 0 marks the row as new and Room generates the id on
     * insert. A non-zero value is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    public int primaryKey;

    /**
     * Leaves every field null and primaryKey at 0, so an insert of this object gets a generated
     * id.
     */
    public CacheRecord() {
    }

    /**
     * The argument order is name, type, code, content, which differs from the field declaration
     * order, so callers must follow this signature.
     */
    public CacheRecord(String name,String type,String code,String content){
        this.name = name;
        this.type = type;
        this.code = code;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setName(String name) {
        this.name = name;
    }
}
