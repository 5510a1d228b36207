package textlayout;

import android.graphics.Typeface;

/**
 * Receiver of a font that arrives after the text was first laid out.
 */
public interface FontRequestCallback {
    /** Takes the typeface; true when it differs from the one in use and so changes the text. */
    boolean shouldApplyTypeface(Typeface typeface);

    /** Lays the text out again after a font change; true forces it even when nothing moved. */
    void setFallbackState(boolean force);
}
