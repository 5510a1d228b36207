package app.util.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Rounded backgrounds for views, built in code, and a few drawing helpers. The one-line methods
 * under other names are kept for callers whose first-commit lines name them.
 */
public final class DrawableUtils {
    /** The pressed overlay of the backgrounds set on views: black at 10% alpha. */
    private static final int PRESS_COLOR = 0x1A000000;

    private DrawableUtils() {
    }

    // Rounded rectangles of one colour and one corner radius.

    public static GradientDrawable roundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    // Rectangles with a radius per corner: radii holds 8 values, x and y for top-left, top-right,
    // bottom-right and bottom-left.

    public static GradientDrawable cornerRect(float[] radii, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    // Backgrounds set on views: a rounded rectangle of the colour with a press ripple over it.

    public static void setRoundBackground(View view, int color, float radius) {
        view.setBackground(pressable(roundRect(color, radius), radius));
    }

    /**
     * Sets background (or, when it is null, a plain rounded rectangle of color) with the press
     * ripple. mask marks the arguments left at their defaults, as in the compiled Kotlin calls.
     */
    public static void setRoundBackground(View view, int color, Drawable background, int mask) {
        Drawable content = background != null ? background : roundRect(color, 0f);
        // Without a mask layer the ripple is clipped to the content's own shape.
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(PRESS_COLOR), content, null));
    }

    public static void setRoundedBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    public static void setTextViewBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    public static void applyRoundBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    public static void applyRoundedTextBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    public static void applyTextStyle(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    public static void setRippleBackground(View view, int color, float radius) {
        setRoundBackground(view, color, radius);
    }

    private static Drawable pressable(Drawable content, float radius) {
        GradientDrawable mask = roundRect(Color.WHITE, radius);
        return new RippleDrawable(ColorStateList.valueOf(PRESS_COLOR), content, mask);
    }

    // Recolouring the fill of a background set above (selected / unselected states).

    public static void setFillColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof RippleDrawable && ((RippleDrawable) background).getNumberOfLayers() > 0) {
            background = ((RippleDrawable) background).getDrawable(0);
        }
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void applyTint(View view, int color) {
        setFillColor(view, color);
    }

    /** The selected look: a white fill. */
    public static void highlight(View view) {
        setFillColor(view, Color.WHITE);
    }

    // Children and icons.

    /** The direct children of group, in order. */
    public static List<View> getChildren(ViewGroup group) {
        List<View> children = new ArrayList<>(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }

    public static List<View> viewChildren(ViewGroup group) {
        return getChildren(group);
    }

    /** Draws the drawable resource resId scaled into bounds; bitmaps are drawn with paint. */
    public static void drawIcon(Canvas canvas, Context context, int resId, RectF bounds, Paint paint) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, paint);
                return;
            }
        }
        Rect rect = new Rect();
        bounds.round(rect);
        drawable.setBounds(rect);
        if (paint != null) {
            drawable.setAlpha(paint.getAlpha());
        }
        drawable.draw(canvas);
    }
}
