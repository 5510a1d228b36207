package app.tasks2;

/**
 * Holds the binding of a view whose container is redrawn on each frame of an animation.
 */
public final class HolderState {
    public final Object binding;

    public HolderState(Object binding) {
        this.binding = binding;
    }
}
