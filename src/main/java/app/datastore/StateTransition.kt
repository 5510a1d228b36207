package app.datastore

/** Handles one queued message: reads the data when needed or applies a write. */
class StateTransition(
    private val owner: FileStore
) : suspend (ScopeMessage) -> Unit {

    override suspend fun invoke(value: ScopeMessage) {
        when (value) {
            is Read -> {
                val currentState = owner.state.value
                // Data is already present, so the read request needs no work.
                if (currentState is InitialState) {
                    Unit
                } else if (currentState is Closed) {
                    // Only retry the read that failed with the state the request saw.
                    if (currentState === value.lastState) {
                        owner.read()
                    }
                } else if (currentState == Unset) {
                    // Nothing has been read yet, so read now.
                    owner.read()
                } else if (currentState is ErrorEvent) {
                    // Failed is final: a read requested in this state throws instead of retrying.
                    throw IllegalStateException("Can't read in final state.")
                }
            }
            is ScopeUpdate -> owner.write(value)
            else -> Unit
        }
    }
}
