package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/** Flow body: requests a read unless data is present, then collects the owner's states as values. */
class ReadFlowCollector(private val owner: FileStore) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(receiver: FlowCollector<Any?>) {
        val currentState = owner.state.value
        // Without data, request a read carrying the state seen, so a Closed state is retried only
        // if it is still unchanged.
        if (currentState !is InitialState) {
            owner.actor.offer(Read(currentState))
        }
        val states = owner.state.dropWhile(StoreStateCheck(currentState, null) as suspend (StoreState) -> Boolean)
        CollectingFlow(states).collect(receiver)
    }
}
