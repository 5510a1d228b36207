/*
 * Wraps a caller's font callback so that an asynchronously loaded font is applied to a TextPaint
 * before the caller hears about it. TextAppearance.applyFontAsync creates it after painting with a
 * fallback typeface. On success the paint is updated with the real font; on failure it keeps the
 * fallback.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintFontCallback extends TextAppearanceFontCallback{
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintFontCallback(TextAppearance appearance, @NonNull Context context, TextPaint paint, TextAppearanceFontCallback callback){
        super();
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fromCache){
        // The font is applied first so the paint already uses it when the caller reacts, for
        // example by redrawing.
        appearance.applyFont(context, paint, typeface);
        callback.onFontRetrieved(typeface, fromCache);
    }

    @Override
    public final void onFontRetrievalFailed(int reason){
        callback.onFontRetrievalFailed(reason);
    }
}
