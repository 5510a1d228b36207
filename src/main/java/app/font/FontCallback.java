/*
 * Reacts to a font load on behalf of a FontHolder whose target is a FontRequestCallback. On
 * success the loaded font is offered to the target, and on failure the stored value typeface is
 * offered instead. The target's fallback state is cleared only when the target reports that it
 * applied the typeface. Once cancelled is true, both callbacks return without touching the target.
 */
package app.font;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import fontapply.FontHolder;
import com.google.android.material.resources.TextAppearanceFontCallback;
import textlayout.FontRequestCallback;

public final class FontCallback extends TextAppearanceFontCallback{
    public final FontHolder theme;
    public final Typeface value;
    public boolean cancelled;

    public FontCallback(FontHolder theme, Typeface value){
        super();
        this.value = value;
        this.theme = theme;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface v, boolean override){
        if(cancelled) return;
        Object obj = theme.target;
        // theme.target must be a FontRequestCallback, and any other type fails the cast.
        FontRequestCallback callback = (FontRequestCallback)obj;
        if(callback.shouldApplyTypeface(v)){
            callback.setFallbackState(false);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int error){
        if(cancelled) return;
        Object obj = theme.target;
        FontRequestCallback callback = (FontRequestCallback)obj;
        if(callback.shouldApplyTypeface(value)){
            callback.setFallbackState(false);
        }
    }
}
