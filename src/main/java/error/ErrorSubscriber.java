package error;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public  abstract class ErrorSubscriber<T> extends ErrorHandleSubscriber<T> {

    public ErrorSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    /**
     * Empty body without a super call, so the error handler is never invoked.
     */
    @Override
    public void onError(Throwable t) {

    }

}
