package com.pelvivel.jk.weather.tips;

/**
 * What the status line under the city title tells.
 */
public enum TipsStatus {
    idle, refresh_finish, refresh_loading, network_cache, time_invalidate, unnetwork_cache, location, gps
}
