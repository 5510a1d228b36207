package fonts;

import android.graphics.Typeface;

/**
 * Receiver of a typeface once it has loaded.
 */
public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
