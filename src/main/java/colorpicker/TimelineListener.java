package colorpicker;

/**
 * Listener of a timeline header (PofiTimelineHeaderLayout). The header keeps none yet, so no
 * callbacks are declared.
 */
public interface TimelineListener {
}
