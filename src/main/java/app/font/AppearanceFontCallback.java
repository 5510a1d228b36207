/*
 * Receives the result of an asynchronous font resource load started by TextAppearance.fetchAsync.
 * Both outcomes set fontResolved, so later loadTypeface calls return the stored typeface without
 * loading again.
 */
package app.font;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Adapts a loader callback to a TextAppearanceFontCallback and caches the result on the TextAppearance.
 */
public final class AppearanceFontCallback extends ResourcesCompat.FontCallback{
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public AppearanceFontCallback(TextAppearance appearance, TextAppearanceFontCallback callback){
        super();
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface){
        // The appearance's text style is applied to the loaded font before it is cached. The
        // caller is told the font did not come from the cache.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        callback.onFontRetrieved(appearance.typeface, false);
    }

    @Override
    public final void onFontRetrievalFailed(int reason){
        // The typeface stays as the fallback that fetchAsync set before starting the load.
        appearance.fontResolved = true;
        callback.onFontRetrievalFailed(reason);
    }
}
