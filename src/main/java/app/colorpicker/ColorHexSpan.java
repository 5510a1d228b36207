/*
 * A clickable span that paints its text with a colour parsed from a hex string and strips the
 * underline; a click only null-checks the widget.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
// Span class to style specific portions of a TextView
public final class ColorHexSpan extends ClickableSpan {
    /**
     * Always "#FFFFFF", because the constructor sets it and does not read its Context argument.
     */
    public final String colorHex;

    public ColorHexSpan(Context context) {
        colorHex = "#FFFFFF"; // White
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        String str = this.colorHex;
        boolean isNotEmpty = str.length() > 0;
        // colorHex is final and non-empty, so this branch always runs; Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        if (isNotEmpty) {
            ds.setColor(Color.parseColor(str));
        }
        ds.setUnderlineText(false); // remove underline
    }
}
