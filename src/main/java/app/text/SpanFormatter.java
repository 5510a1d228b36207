/*
 * Replaces format sequences one at a time inside a SpannableStringBuilder copy of the format, so
 * text outside each replaced range keeps its spans. A sequence becomes literal text, the argument
 * itself for a plain %s with a Spanned argument, or String.format of that single sequence.
 */
package app.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String.format for CharSequences: Spanned arguments of %s keep their spans (links, colours), the
 * format's own spans are kept too.
 */
public final class SpanFormatter {
    /**
     * Groups: an explicit index such as 2$, or an optional <; then flags, width and precision;
     * then the conversion, where t or T takes a second letter.
     */
    private static final Pattern FORMAT_SEQUENCE =
            Pattern.compile("%([0-9]+\\$|<?)([^a-zA-Z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    private SpanFormatter() {
    }

    public static SpannedString format(CharSequence format, Object... args) {
        return format(Locale.getDefault(), format, args);
    }

    public static SpannedString format(Locale locale, CharSequence format, Object... args) {
        SpannableStringBuilder out = new SpannableStringBuilder(format);
        int i = 0;
        int argAt = -1;
        while (i < out.length()) {
            Matcher m = FORMAT_SEQUENCE.matcher(out);
            if (!m.find(i)) {
                break;
            }
            i = m.start();
            int end = m.end();
            String argTerm = m.group(1);
            String modTerm = m.group(2);
            String typeTerm = m.group(3);
            CharSequence cooked;
            if (typeTerm.equals("%")) {
                cooked = "%";
            } else if (typeTerm.equals("n")) {
                cooked = "\n";
            } else {
                int argIndex;
                if (argTerm.isEmpty()) {
                    // Example: "%s %<s %1$s" reads args 0, 0 and 0, because the counter advances
                    // only when argTerm is empty.
                    argIndex = ++argAt;
                } else if (argTerm.equals("<")) {
                    argIndex = argAt;
                } else {
                    argIndex = Integer.parseInt(argTerm.substring(0, argTerm.length() - 1)) - 1;
                }
                Object arg = args[argIndex];
                if (typeTerm.equals("s") && modTerm.isEmpty() && arg instanceof Spanned) {
                    cooked = (Spanned) arg;
                } else {
                    cooked = String.format(locale, "%" + modTerm + typeTerm, arg);
                }
            }
            out.replace(i, end, cooked);
            // Skipping past the inserted text keeps a % inside an argument from being read as a
            // new sequence.
            i += cooked.length();
        }
        return new SpannedString(out);
    }
}
