/*
 * Feeds a paragraph holding one anchor, plus one img tag, to AppContextStore.setRichText on a
 * TextView inside a set-up activity. It then runs the main looper's queue and counts the spans on
 * the resulting text. The anchor must carry exactly one ClickSpan over its own words and no
 * URLSpan, and the image one ImageSourceSpan.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.AppContextStore;

/** FAQ html (the FaqBinder path) becomes text with clickable link spans and image spans. */
@RunWith(RobolectricTestRunner.class)
public class RichTextRunnableTest {

    @Test
    public void linksAndImagesBecomeSpans() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView textView = new TextView(activity);
        activity.setContentView(textView);

        AppContextStore.setRichText(textView,
                "<p>Read <a href=\"https://example.com/faq\">the FAQ</a></p><img src=\"https://example.com/a.png\"/>");
        // The rich text is applied through work queued on the main looper, so the looper is idled
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idle();

        Spanned text = (Spanned) textView.getText();
        ClickSpan[] links = text.getSpans(0, text.length(), ClickSpan.class);
        assertEquals(1, links.length);
        // The span covers only the anchor's words, not "Read ".
        assertEquals("the FAQ", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Zero URLSpans means the link is clickable only through ClickSpan.
        assertEquals(0, text.getSpans(0, text.length(), URLSpan.class).length);
        assertEquals(1, text.getSpans(0, text.length(), ImageSourceSpan.class).length);
    }
}
