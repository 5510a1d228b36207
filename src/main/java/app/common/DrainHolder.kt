package app.common

import app.datastore.ChannelDrainer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A single consumer of queued messages: offer queues a message and, when none was pending, starts
 * a ChannelDrainer in scope that hands messages to nextBlock one at a time. When the scope's job
 * ends, onComplete gets its cause and every message still queued goes to onUndelivered.
 */
class DrainHolder<T>(
    @JvmField val scope: CoroutineScope,
    onComplete: (Throwable?) -> Any?,
    onUndelivered: (T, Throwable?) -> Any?,
    @JvmField val nextBlock: suspend (T) -> Unit
) {
    @JvmField val queue = Channel<T>(Channel.UNLIMITED)
    @JvmField val remaining = AtomicInteger(0)

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { ex ->
            onComplete(ex)
            queue.close(ex)
            while (true) {
                val msg = queue.tryReceive().getOrNull() ?: break
                onUndelivered(msg, ex)
            }
        }
    }

    fun offer(message: T) {
        check(queue.trySend(message).isSuccess)
        if (remaining.getAndIncrement() == 0) {
            scope.launch(block = ChannelDrainer(this))
        }
    }
}
