package app.ui.anim;

/**
 * Marks a layout as a target of the app's view animations.
 */
public interface AnimTarget {
}
