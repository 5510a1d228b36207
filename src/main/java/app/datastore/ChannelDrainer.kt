/*
 * Each pass checks that the holder's scope is active, receives one channel message and runs the
 * holder's block on it, stopping when the shared remaining counter decrements to zero.
 */
package app.datastore

import app.common.DrainHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/** Hands queued messages one by one to the holder's block until no message is pending. */
class ChannelDrainer(private val holder: DrainHolder<*>) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        // A starting count of zero would decrement to -1 and never stop at zero.
        check((holder.remaining as AtomicInteger).get() > 0)
        do {
            (holder.scope as CoroutineScope).coroutineContext.ensureActive()
            val nextBlock = holder.nextBlock as suspend (Any?) -> Unit
            val result = (holder.queue as Channel<*>).receive()
            nextBlock(result)
        } while ((holder.remaining as AtomicInteger).decrementAndGet() != 0)
    }
}
