package fontapply;

/**
 * Holds the object that a late-loaded font is handed to; FontCallback casts target to a
 * FontRequestCallback.
 */
public final class FontHolder {
    public final Object target;

    public FontHolder(Object target) {
        this.target = target;
    }
}
