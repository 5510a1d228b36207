/*
 * Marks a text range with a reference to a list of image sources. The empty onClick and
 * updateDrawState make taps on the range do nothing here and leave the text's look unchanged.
 */
package app.ui2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ImageSourceSpan extends ClickableSpan {

    public final List imageSources;

    public ImageSourceSpan(Context context, ArrayList imageSources) {
        super();
        this.imageSources = imageSources;
    }

    @Override  // android.text.style.ClickableSpan
    public void onClick(View widget) {
    }

    @Override  // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint ds) {
    }
}
