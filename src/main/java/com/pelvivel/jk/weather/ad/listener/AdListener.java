/*
 * Callback contract for an ad's load result, error, click, close and exposure.
 */
package com.pelvivel.jk.weather.ad.listener;

public interface AdListener {

    void adSuccess();

    void adError(int code, String err);

    void adClicked();

    void adClickClose();

    void adExposed();
}
