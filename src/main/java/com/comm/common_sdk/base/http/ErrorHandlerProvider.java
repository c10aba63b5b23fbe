/*
 * Builds one RxErrorHandler per instance, bound to the given context, that reports response errors
 * through ApiResponseErrorListener. getErrorHandler returns that same object, which is also
 * reachable through the public field.
 */
package com.comm.common_sdk.base.http;

import android.content.Context;

import com.comm.common_sdk.core.ApiResponseErrorListener;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ErrorHandlerProvider {
    public RxErrorHandler errorHandler;
    public ErrorHandlerProvider(Context context) {
        errorHandler = RxErrorHandler.builder()
                .with(context)
                .responseErrorListener(new ApiResponseErrorListener())
                .build();
    }
    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
