package adapter;

/**
 * Source of the views attached to one timeline track. The track keeps none yet, so no members are
 * declared.
 */
public interface AttachAdapter {
}
