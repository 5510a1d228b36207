/*
 * Holder for AiGalleryAdapter that wraps a TextView. The view spans the list width, wraps its text
 * height and gets padding converted from dp with the adapter's context.
 */
package ai.moduledetail;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;

public final class TextHolder2 extends RecyclerHolder {
    public final TextView textView;

    public TextHolder2(final AiGalleryAdapter adapter, final TextView textView) {
        super(textView);
        this.textView = textView;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        textView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        final int dpToPxRounded = AnimUtils.dpToPxRounded(adapter.context, 30.0f);
        final Context context = adapter.context;
        final int dpToPxRounded2 = AnimUtils.dpToPxRounded(context, 10.0f);
        // The padding order is left, top, right, bottom: 5 dp on each side, 30 dp above and 10 dp
        // below.
        textView.setPadding(AnimUtils.dpToPxRounded(context, 5.0f), dpToPxRounded, AnimUtils.dpToPxRounded(context, 5.0f), dpToPxRounded2);
    }
}
