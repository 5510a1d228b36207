/*
 * Bold text span that also sets the text color and removes the underline.
 */
package app.ui2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.StyleSpan;

public final class ColorStyleSpan extends StyleSpan {
    public final int color;

    public ColorStyleSpan(Context context, int i) {
        // Style 1 is Typeface.BOLD, applied by StyleSpan before the color is set.
        super(1);
        this.color = i;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        if (textPaint != null) {
            textPaint.setColor(this.color);
        }
        if (textPaint != null) {
            textPaint.setUnderlineText(false);
        }
    }
}
