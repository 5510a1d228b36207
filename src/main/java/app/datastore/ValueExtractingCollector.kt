/*
 * Turns each store state into a downstream result: InitialState emits its value, Closed and
 * ErrorEvent rethrow their error, Unset fails with IllegalStateException, and any other state
 * throws NoWhenBranchMatchedException.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

/** Emits the data of each state downstream and rethrows failures. */
internal class ValueExtractingCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<StoreState> {
    /**
     * A thrown error ends the upstream collect.
     */
    override suspend fun emit(value: StoreState) {
        when (value) {
            is Closed -> throw value.error
            is ErrorEvent -> throw value.error
            is InitialState -> upstream.emit(value.value)
            is Unset -> error(
                "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
