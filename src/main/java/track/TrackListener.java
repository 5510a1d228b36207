package track;

/**
 * Listener of the fragments on a TimelineTrackView. The track keeps none yet, so no callbacks are
 * declared.
 */
public interface TrackListener {
}
