package app.panel;

/**
 * Told the new state each time a Switcher is toggled by a click.
 */
public interface SlideListener {
    void onToggle(boolean checked);
}
