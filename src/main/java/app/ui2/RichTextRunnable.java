/*
 * Renders an HTML string into a TextView on the thread that runs it. Html.fromHtml parses the
 * markup with a RichTextImageGetter and an HtmlTagHandler that share one map. Link spans are
 * swapped for ClickSpan instances in a fixed blue, and each image range also gets an
 * ImageSourceSpan listing the sources. The callback fires only after text with content has been
 * set.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ContentProvider;
import app.text.StringUtils;

public final class RichTextRunnable implements Runnable {

    public final TextView textView;
    public final String html;
    public final ContentProvider callback;
    public final int imageWidth;

    public RichTextRunnable(int imageWidth, ImageView imageView, TextView textView, String html, ContentProvider callback, boolean disableLinks) {
        this.textView = textView;
        this.html = html;
        this.callback = callback;
        this.imageWidth = imageWidth;
    }

    @Override
    public final void run() {
        TextView richTextView = this.textView;
        // Zero is fully transparent, so tapping a link leaves no highlight.
        richTextView.setHighlightColor(0);
        String html = this.html;
        // Null or whitespace-only input clears the view and skips the callback.
        if(html != null && StringUtils.trim(html).toString().length() != 0) {
            richTextView.setMovementMethod(LinkMovementMethod.getInstance());
            HashMap map = new HashMap();
            RichTextImageGetter getter = new RichTextImageGetter(richTextView, map, this.imageWidth);
            com.bumptech.glide.load.data.RichTextImageCollector handler = new com.bumptech.glide.load.data.RichTextImageCollector(map);
            // The unknown leading tag makes Html call handleTag before any real element, so
            // HtmlTagHandler takes over the parser from the start.
            Spanned html_Spanned = Html.fromHtml("<inject/>" + html, getter, new HtmlTagHandler(handler));
            SpannableStringBuilder html_ssb = new SpannableStringBuilder(html_Spanned);
            // Both span arrays are read before any edit, so the loops see only the spans the
            // parser produced.
            URLSpan[] spans = html_ssb.getSpans(0, html_ssb.length(), URLSpan.class);
            ImageSpan[] imgSpans = html_ssb.getSpans(0, html_ssb.length(), ImageSpan.class);
            // Replace plain link spans with colored clickable ones.
            for(URLSpan s : spans) {
                String url = s.getURL();
                int index1 = html_ssb.getSpanStart(s);
                int index2 = html_ssb.getSpanEnd(s);
                html_ssb.removeSpan(s);
                Context context = richTextView.getContext();
                int color_int = Color.parseColor("#3983f6");
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not covered by
                // the span.
                html_ssb.setSpan(new ClickSpan(color_int, context, url), index1, index2, 33);
            }
            // One list is shared by every ImageSourceSpan and keeps growing. With sources a and b,
            // both spans end up holding [a, b].
            ArrayList list = new ArrayList();
            for(ImageSpan span : imgSpans) {
                String source = span.getSource();
                if(source == null) {
                    source = "";
                }
                list.add(source);
                int index3 = html_ssb.getSpanStart(span);
                int index4 = html_ssb.getSpanEnd(span);
                Context context1 = richTextView.getContext();
                html_ssb.setSpan(new ImageSourceSpan(context1, list), index3, index4, 33);
            }
            richTextView.setText(html_ssb);
            ContentProvider cp = this.callback;
            if(cp != null) {
                cp.onComplete();
            }
        }
        else {
            richTextView.setText("");
        }

    }
}
