// Stand-in for the data-plus statistics SDK (com.data.plus.statistic): accepts the events; nothing is stored or sent.
package com.data.plus.statistic.db.database;

import cache.CacheRecord;

public class XNDBEventDatabase {

    private static final XNDBEventDatabase INSTANCE = new XNDBEventDatabase();
    private final XNEventsDao eventsDao = record -> {
    };

    public static XNDBEventDatabase getInstance() {
        return INSTANCE;
    }

    public XNEventsDao getXNEventsDao() {
        return eventsDao;
    }

    public interface XNEventsDao {
        void insert(CacheRecord record);
    }
}
