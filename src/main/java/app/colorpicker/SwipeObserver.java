package app.colorpicker;

/**
 * Follows a swipe-controlled value field: applyStatus(1) when swipe control ends, applyStatus(2)
 * when it starts; refresh after the shown value changes, with whether a touch is active.
 */
public interface SwipeObserver {
    void applyStatus(int status);

    void refresh(boolean touchActive);
}
