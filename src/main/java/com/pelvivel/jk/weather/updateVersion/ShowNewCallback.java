package com.pelvivel.jk.weather.updateVersion;

/**
 * Told when the upgrade check finds a newer version, so that the page can mark the entry where
 * the upgrade is offered.
 */
public interface ShowNewCallback {
    void onShowNew();
}
