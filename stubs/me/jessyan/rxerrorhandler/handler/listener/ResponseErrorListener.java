// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's handler of the errors of its requests.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
