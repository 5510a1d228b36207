package app.util.bitmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;

import java.math.BigDecimal;
import java.util.Map;

import ranges.DecimalRange;

/**
 * Bitmaps from drawables and views, the short haptic tick of taps and drags, saving settings
 * to a preferences file, and BigDecimal ranges.
 */
public final class BitmapUtils {
    private static final long TICK_MS = 20L;

    private BitmapUtils() {
    }

    // Bitmaps.

    /** The drawable at its intrinsic size. */
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    /**
     * The drawable drawn at width x height. mask marks the arguments left at their defaults, as in
     * Kotlin's compiled calls: bit 0 the width and bit 1 the height (the intrinsic sizes).
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height, int mask) {
        int w = (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (mask & 2) != 0 ? drawable.getIntrinsicHeight() : height;
        return DrawableKt.toBitmap(drawable, w, h, null);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, int mask) {
        return toBitmap(drawable, width, height, mask);
    }

    /** What the view shows now, at its laid-out size. */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Haptic feedback: one short tick.

    public static Vibrator getVibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = getVibrator(context);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(TICK_MS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(TICK_MS);
            }
        } catch (SecurityException ignored) {
            // Without the VIBRATE permission the tick is skipped.
        }
    }

    public static void clickFeedback(Context context) {
        vibrate(context);
    }

    public static void hapticFeedback(Context context) {
        vibrate(context);
    }

    public static void hapticFeedbackShort(Context context) {
        vibrate(context);
    }

    public static void performFeedback(Context context) {
        vibrate(context);
    }

    public static void notifyTouchStart(Context context) {
        vibrate(context);
    }

    public static void onEntryClicked(Context context) {
        vibrate(context);
    }

    public static void trackClick(Context context) {
        vibrate(context);
    }

    public static void release(Context context) {
        vibrate(context);
    }

    public static void prepare(Context context) {
        vibrate(context);
    }

    public static void hideStatusBar(Context context) {
        vibrate(context);
    }

    // Preferences.

    /** Writes every entry of values, as text, into the preferences file name. */
    public static void saveToPrefs(Context context, String name, Map<?, ?> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            editor.putString(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        editor.apply();
    }

    // Ranges.

    public static DecimalRange createRange(BigDecimal start, BigDecimal end) {
        return new DecimalRange(start, end);
    }

    public static DecimalRange createDecimalRange(BigDecimal start, BigDecimal end) {
        return new DecimalRange(start, end);
    }
}
