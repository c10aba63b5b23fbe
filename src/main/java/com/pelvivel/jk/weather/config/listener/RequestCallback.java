/*
 * Callback contract for a request, taking a BaseResponse on success or an int code on failure.
 */
package com.pelvivel.jk.weather.config.listener;

import unnamed.BaseResponse;

public interface RequestCallback {
    void onSuccess(BaseResponse response);

    void onFailed(int code);
}
