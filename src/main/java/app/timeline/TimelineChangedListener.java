package app.timeline;

/**
 * Listener a PofiTimeline tells about its current frame, key-frame marks and play range. The one
 * implementation is the timeline header's TimelineHeaderPresenter.
 */
public interface TimelineChangedListener {
}
