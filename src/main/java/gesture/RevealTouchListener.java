package gesture;

/**
 * Listener of touches on a RevealTouchLayout. The layout keeps none yet, so no callbacks are
 * declared.
 */
public interface RevealTouchListener {
}
