package app.gesture;

import functions.ContentProvider;

/**
 * Holds one callback. SlideDialog.dismiss runs every queued holder on each call.
 */
public final class ActionHolder {

    public final ContentProvider callback;

    public ActionHolder(ContentProvider callback) {
        this.callback = callback;
    }
}
