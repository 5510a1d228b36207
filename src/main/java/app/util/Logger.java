package app.util;

import android.content.Context;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.material.color.MaterialColors;

import app.text.SpanFormatter;
import kotlin.ResultKt;

/**
 * The app's log lines (tag "Pofi"), plus the text and result helpers that share this name.
 */
public final class Logger {
    private static final String TAG = "Pofi";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** Rethrows the failure a resumed coroutine step carries (Kotlin's Result.throwOnFailure). */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** format filled with args, keeping the spans of Spanned arguments. */
    public static SpannedString format(CharSequence format, Object... args) {
        return SpanFormatter.format(format, args);
    }

    public static CharSequence concat(CharSequence... parts) {
        return TextUtils.concat(parts);
    }

    /** The colour the theme of context gives attr, or fallback. */
    public static int resolveColorAttr(Context context, int attr, int fallback) {
        return MaterialColors.getColor(context, attr, fallback);
    }
}
