/*
 * Abstract subscriber that sends its errors to the RxErrorHandler given to the constructor.
 * onError only defers to the parent.
 */
package error;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public  abstract class ErrorSubscriber<T> extends ErrorHandleSubscriber<T> {

    public ErrorSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    /**
     * Passes the error on to the error handler.
     */
    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

}
