package app.text;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * String tests used by the language and input checks.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Ignores case: a system language tag names its region in capitals ("zh-TW"). */
    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, true);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Whether lowered equals target lowercased in locale. The two messages name the checked
     * expressions, which must not be null.
     */
    public static boolean lowercaseEquals(String lowered, String message, String target, Locale locale,
            String message2, String loweredAgain) {
        if (lowered == null) {
            throw new NullPointerException(message);
        }
        String targetLower = target.toLowerCase(locale);
        if (targetLower == null) {
            throw new NullPointerException(message2);
        }
        return targetLower.equals(loweredAgain);
    }
}
