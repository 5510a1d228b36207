@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the SafeCollector import is internal to kotlinx

package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Mode 0 turns the wrapped state flow into plain values; mode 1 runs a flow block
 * through a collector bound to the caller's context.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class CollectingFlow private constructor(private val mode: Int, private val source: Any) :
    Flow<Any?> {

    constructor(states: Flow<*>) : this(0, states)

    constructor(block: ReadFlowCollector) : this(1, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode other than 0 takes the block path.
        when (mode) {
            0 -> {
                val a = source as Flow<StoreState>
                a.collect(
                    ValueExtractingCollector(collector)
                )
            }
            else -> {
                // SafeCollector holds the block's emissions to flow context rules; it must be
                // released even when the block throws, hence finally.
                val a = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(a)
                } finally {
                    a.releaseIntercepted()
                }
            }
        }
    }
}
