package fonts;

/**
 * Holds the callback a loaded typeface goes to; the callback may be null, and then the typeface is
 * dropped.
 */
public final class FontCallbackRef {
    public final Object callback;

    public FontCallbackRef(Object callback) {
        this.callback = callback;
    }
}
