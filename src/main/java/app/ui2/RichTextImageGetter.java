/*
 * Supplies drawables for img tags while Html.fromHtml parses. Each call returns a new empty
 * LevelListDrawable and posts a RichTextLoader with the source, that placeholder, the target width
 * and the map shared with RichTextImageCollector, so no image is loaded during parsing itself.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import java.util.HashMap;

public final class RichTextImageGetter implements Html.ImageGetter {

    public final TextView textView;
    public final int imageWidth;
    public final HashMap drawableMap;

    public RichTextImageGetter(TextView textView, HashMap drawableMap, int imageWidth) {
        this.textView = textView;
        this.drawableMap = drawableMap;
        this.imageWidth = imageWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        int width = this.imageWidth;
        TextView richTextView = this.textView;
        HashMap map = this.drawableMap;
        // Return a placeholder now; the image is loaded into it later on the view's thread.
        LevelListDrawable drawable = new LevelListDrawable();
        richTextView.post(new RichTextLoader(richTextView, source, map, drawable, width));
        return drawable;
    }
}
