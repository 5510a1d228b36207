package adapters;

/**
 * Source of the views attached along the whole timeline. PofiTimeline keeps none yet, so no
 * members are declared.
 */
public interface AttachFullAdapter {
}
