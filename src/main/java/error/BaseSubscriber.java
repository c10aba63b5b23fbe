/*
 * Abstract base over RxJava's ResourceSubscriber that adds no behaviour of its own.
 */
package error;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseSubscriber<T> extends ResourceSubscriber<T> {

}
