/*
 * Provides one lazily created, process-wide instance of the XNPlusApi statistics client, reporting
 * under the big-data tag.
 */
package com.quatatec.statistics.xnplus;

import com.quatatec.plus.statistic.plus.XNPlusApi;
import com.quatatec.plus.statistic.plus.XNPlusTag;

public class ProjectXNPlusAPI extends XNPlusApi {

    public volatile static ProjectXNPlusAPI sInstance = null;

    /**
     * Double-checked locking: volatile lets the unsynchronized first check see a fully built
     * instance, and the lock ensures only one is created.
     */
    public static ProjectXNPlusAPI getInstance() {
        if (sInstance == null) {
            synchronized (ProjectXNPlusAPI.class) {
                if (sInstance == null) {
                    sInstance = new ProjectXNPlusAPI();
                }
            }
        }
        return sInstance;
    }

    @Override
    public XNPlusTag getTag() {
        return XNPlusTag.TAG_BIG_DATA;
    }

}
