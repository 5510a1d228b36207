package textview;

import android.widget.TextView;

/**
 * Text helpers for TextViews.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** Shows text in view; a null text shows as empty. */
    public static void setText(TextView view, String text) {
        view.setText(text == null ? "" : text);
    }
}
