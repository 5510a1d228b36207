/*
 * Wraps a no-argument callback so SlideDialog can queue it and invoke it later.
 */
package app.gesture;

import kotlin.jvm.functions.Function0;

public final class ActionHolder {

    public final Function0 callback;

    public ActionHolder(Function0 callback) {
        this.callback = callback;
    }
}
