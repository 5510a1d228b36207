/*
 * Reads a text appearance style resource and applies its font, size, colors, shadow and letter
 * spacing to a TextPaint. The typeface is resolved lazily: a cached font resource is used at once,
 * and otherwise a fallback built from the family name or generic family index fills in while the
 * resource loads asynchronously through AppearanceFontCallback. The fontResolved flag is shared by
 * all these paths, and once it is true no further load is attempted. applyDrawState combines
 * applying the font with the state-dependent text and shadow colors.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance{
    public static final String TAG = "TextAppearance";
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final int fontFamilyIndex;
    public final int fontResourceId;
    public final String fontFamilyName;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public float textSize;
    public ColorStateList textColor;
    public boolean fontResolved = false;
    public Typeface typeface;

    public TextAppearance(Context context, int resId){
        super();
        TypedArray appearance = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        // Each getter falls back to its default when the style leaves the attribute unset: size 0,
        // style 0, family index 1, and shadow offsets and radius 0.
        textSize = appearance.getDimension(0, 0.0F);
        textColor = MaterialResources.getColorStateList(context, appearance, 3);
        MaterialResources.getColorStateList(context, appearance, 4);
        MaterialResources.getColorStateList(context, appearance, 5);
        textStyle = appearance.getInt(2, 0);
        fontFamilyIndex = appearance.getInt(1, 1);
        // the font family is read from index 12 if present, else from index 10
        int ffp = 12;
        if(!appearance.hasValue(12)){
            ffp = 10;
        }
        // The same index supplies both the resource id and the family name, so a style can name
        // either a font resource or a family string.
        fontResourceId = appearance.getResourceId(ffp, 0);
        fontFamilyName = appearance.getString(ffp);
        appearance.getBoolean(14, false);
        shadowColor = MaterialResources.getColorStateList(context, appearance, 6);
        shadowDx = appearance.getFloat(7, 0.0F);
        shadowDy = appearance.getFloat(8, 0.0F);
        shadowRadius = appearance.getFloat(9, 0.0F);
        // Recycled before the second obtainStyledAttributes call; this TypedArray is not used
        // after this point.
        appearance.recycle();
        TypedArray letterspace = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        // hasValue distinguishes an explicit 0 from an unset value. applyFont therefore overrides
        // the paint's letter spacing only when the style sets it.
        hasLetterSpacing = letterspace.hasValue(0);
        letterSpacing = letterspace.getFloat(0, 0.0F);
        letterspace.recycle();
    }

    /**
     * Fills in typeface without loading any resource. A non-null typeface is kept; otherwise the
     * family name is tried, then the generic family index. For example, no name and index 2 give
     * Typeface.create(SERIF, textStyle), and an index outside 1 to 3 gives DEFAULT with the style
     * applied.
     */
    public final void ensureFallback(){
        Typeface fam = typeface;
        int style = textStyle;
        if(fam == null && fontFamilyName != null){
            this.typeface = Typeface.create(fontFamilyName, style);
        }
        if(typeface == null){
            int font = fontFamilyIndex;
            typeface = switch(font){
                case 1 -> Typeface.SANS_SERIF;
                case 2 -> Typeface.SERIF;
                case 3 -> Typeface.MONOSPACE;
                default -> Typeface.DEFAULT;
            };
            typeface = Typeface.create(typeface, style);
        }
    }

    /**
     * Synchronous load. Once fontResolved is set it returns the stored typeface; otherwise it
     * tries the font resource with textStyle applied and then falls back through ensureFallback.
     * Load exceptions are swallowed and the result is marked resolved even then, so neither this
     * method nor fetchAsync tries that resource again.
     */
    public final Typeface loadTypeface(Context ctx){
        if(fontResolved) return typeface;

        if(!ctx.isRestricted()){
            try{
                Typeface font = ResourcesCompat.getFont(ctx, fontResourceId);
                // A null result clears any earlier typeface, so ensureFallback rebuilds it from
                // the name or the family index.
                typeface = font;
                if(font != null){
                    typeface = Typeface.create(font, textStyle);
                }
            }catch(UnsupportedOperationException e){
                //ignored
            }catch(Resources.NotFoundException e){
                //ignored
            }catch(Exception e){
                Log.d(TAG, "Error loading font " + fontFamilyName, e);
            }
        }
        ensureFallback();
        fontResolved = true;
        return typeface;
    }

    /**
     * True only for a non-zero resource id whose font is already in ResourcesCompat's cache, so
     * loadTypeface can return it without waiting.
     */
    public final boolean isFontAvailable(@NonNull Context context){
        int fontFamilyResourceId = fontResourceId;
        Typeface originalTypeface = null;
        if(fontFamilyResourceId != 0){
            if(!context.isRestricted()){
                originalTypeface = ResourcesCompat.getCachedFont(context, fontFamilyResourceId);
            }
        }
        return originalTypeface != null;
    }

    /**
     * Makes typeface usable before returning. If the font is cached or there is no resource, the
     * callback fires synchronously with fromCache true. Otherwise the resource load starts and
     * AppearanceFontCallback reports back later. A restricted context or a thrown exception ends
     * in onFontRetrievalFailed with fontResolved set.
     */
    public final void fetchAsync(Context context, @NonNull TextAppearanceFontCallback callback){
        if(isFontAvailable(context)){
            loadTypeface(context);
        }else{
            ensureFallback();
        }
        int fontResourceId = this.fontResourceId;
        // Without a font resource there is nothing to load, so the fallback just set becomes the
        // final typeface.
        if(fontResourceId == 0){
            fontResolved = true;
        }
        if(fontResolved){
            callback.onFontRetrieved(typeface, true);
            return;
        }
        try{
            AppearanceFontCallback fontCallback = new AppearanceFontCallback(this, callback);
            if(context.isRestricted()){
                // a restricted context cannot load font resources
                fontCallback.onFontRetrievalFailed(-4);
            }else{
                // With a null handler, ResourcesCompat chooses where the callback is delivered.
                ResourcesCompat.getFont(context, fontResourceId, fontCallback, null);
            }
        }catch(Resources.NotFoundException resourceNotFound){
            fontResolved = true;
            callback.onFontRetrievalFailed(1);
        }catch(Exception exception){
            Log.d(TAG, "Error loading font " + fontFamilyName, exception);
            fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Paints immediately in both branches. A cached font is applied directly, and the callback is
     * not invoked. Otherwise the fallback is applied now and fetchAsync reapplies the loaded font
     * through PaintFontCallback. If fontResolved was already true, that callback runs
     * synchronously and applies the same typeface a second time.
     */
    public final void applyFontAsync(Context context, TextPaint paint, @NonNull TextAppearanceFontCallback callback){
        if(isFontAvailable(context)){
            Typeface value = loadTypeface(context);
            applyFont(context, paint, value);
        }else{
            ensureFallback();
            applyFont(context, paint, typeface);
            fetchAsync(context, new PaintFontCallback(this, context, paint, callback));
        }
    }

    public final void applyFont(@NonNull Context context, @NonNull TextPaint paint, Typeface value){
        Resources resources = context.getResources();
        // On a configuration with a font weight adjustment this returns an adjusted copy. A null
        // result means no adjustment, and the given typeface is used.
        Typeface variant = TypefaceUtils.maybeCopyWithFontWeightAdjustment(resources.getConfiguration(), value);
        if(variant != null){
            value = variant;
        }
        paint.setTypeface(value);
        // Style bits that textStyle requests but the typeface lacks are synthesized. For example,
        // textStyle BOLD_ITALIC (3) with an ITALIC (2) typeface gives ~2 & 3 = 1, so fake bold is
        // turned on and no skew is added.
        int x = ~value.getStyle() & textStyle;
        paint.setFakeBoldText((x & Typeface.BOLD) != 0);
        // A skew of -0.25 slants the glyphs to imitate italic when the typeface has no italic
        // style.
        paint.setTextSkewX((x & Typeface.ITALIC) != 0 ? -0.25F : 0.0F);
        paint.setTextSize(textSize);
        if(hasLetterSpacing){
            paint.setLetterSpacing(letterSpacing);
        }
    }

    public final void applyDrawState(Context context, @NonNull TextPaint paint, TextAppearanceFontCallback callback){
        applyFontAsync(context, paint, callback);
        ColorStateList value = textColor;
        // Colors are picked for the paint's drawableState, falling back to each list's default
        // color for unmatched states. Without a text color list the paint is black. Without a
        // shadow color list the shadow is transparent: a shadow layer is still set, but nothing
        // visible is drawn.
        paint.setColor(
            value != null ? value.getColorForState(paint.drawableState, value.getDefaultColor()) : Color.BLACK);
        ColorStateList color = shadowColor;
        int shadow =
            color != null ? color.getColorForState(paint.drawableState, color.getDefaultColor()) : Color.TRANSPARENT;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadow);
    }
}
