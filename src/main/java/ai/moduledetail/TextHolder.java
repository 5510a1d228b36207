/*
 * Builds the description row in code: the public constructor makes a TextView, and the private one
 * makes it the item view and styles it.
 */
package ai.moduledetail;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.scroll.RecyclerHolder;

/**
 * Row of AIModuleDetailAdapter that shows the module description as one full-width text.
 */
public final class TextHolder extends RecyclerHolder {
    public final TextView textView;

    public TextHolder(final AIModuleDetailAdapter adapter) {
        this(new TextView(adapter.context));
    }

    private TextHolder(final TextView textView) {
        super(textView);
        this.textView = textView;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, as tall as the text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        textView.setTextColor(Color.GRAY);
    }
}
