/*
 * Room DAO reading and writing CacheRecord rows in table XNDBEventBean, mostly looked up by url.
 */
package database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cache.CacheRecord;

import java.util.List;

@Dao
public interface EventDao {
    @Query("SELECT * FROM XNDBEventBean")
    List<CacheRecord> getAllEvents();

    /**
     * The argument is the whole LIKE pattern, so callers add any % or _ wildcards themselves.
     */
    @Query("SELECT * FROM XNDBEventBean WHERE url LiKE :url")
    List<CacheRecord> findByUrlLike(String url);

    /**
     * At most 30 rows, and with no ORDER BY which 30 come back is not fixed.
     */
    @Query("SELECT * FROM XNDBEventBean WHERE url = :url LIMIT 30")
    List<CacheRecord> findByUrl(String url);

    @Query("SELECT * FROM XNDBEventBean WHERE url = :realTimeUrl OR url = :DelayUrl LIMIT 30")
    List<CacheRecord> findByRealTimeOrDelayUrl(String realTimeUrl , String DelayUrl);

    @Insert
    void insert(CacheRecord cacheRecord);

    @Delete
    void delete(List<CacheRecord> records);

    @Update
    void update(List<CacheRecord> records);
}
