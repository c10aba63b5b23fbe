package unnamed

import kotlin.coroutines.CoroutineContext

internal class ChannelCoroutine<E>(
    parentContext: CoroutineContext, 
    channel: CoroutineChannel<E>
) : ChannelCoroutineBase<E>(parentContext, channel) {
    
    // Cancellation causes count as handled; anything else takes the default handling.
    override fun handleCancellation(cause: Throwable): Boolean {
        // Only CancelledException is absorbed here. Every other cause goes to handleCause, which
        // decides how it is reported.
        return if (cause is CancelledException) {
            true
        } else {
            this.handleCause(cause)
        }
    }
}
