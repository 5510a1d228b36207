package app.datastore

import kotlinx.coroutines.flow.FlowCollector

/** Flow body: requests a read unless data is present, then collects the owner's states as values. */
class ReadFlowCollector(private val owner: DataStoreOwner) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(receiver: FlowCollector<Any?>) {
        val currentState = owner.state.value
        // Without data, request a read carrying the state seen, so a Closed state is retried only
        // if it is still unchanged.
        if (currentState !is Value) {
            owner.actor.offer(Read(currentState))
        }
        val states = kotlinx.coroutines.flow.d_2(owner.state, StateDropPredicate(currentState))
        CollectingFlow(states).collect(receiver)
    }
}
