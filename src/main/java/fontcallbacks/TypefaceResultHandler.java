package fontcallbacks;

import app.tasks.DrawableHolder;

/**
 * Receives the outcome of a downloadable-font load.
 */
public interface TypefaceResultHandler {
    void onTypefaceResult(DrawableHolder result);
}
