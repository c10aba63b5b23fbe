package unnamed;

import android.content.Context;

import app.setup.ResponseErrorListenerImpl;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * An error handler for requests made outside a page's component, with the app's error listener.
 */
public class ErrorHandlerConfig {
    private final RxErrorHandler errorHandler;

    public ErrorHandlerConfig(Context context) {
        errorHandler = RxErrorHandler.builder().with(context).responseErrorListener(new ResponseErrorListenerImpl()).build();
    }

    public RxErrorHandler getErrorHandler() {
        return errorHandler;
    }
}
