package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import app.tasks2.o0;

import media.MediaUrls;

import java.util.HashMap;

/**
 * Runnable with two passes picked by the constructor. Kind 0 starts loading the real image and
 * schedules a kind 1 pass. Kind 1 shows a blurred placeholder only if the real image has not
 * arrived yet. Both passes share one LevelListDrawable.
 */
public final class RichTextLoader implements Runnable {
    public final int kind;
    public final LevelListDrawable drawable;
    public final TextView view;
    public final HashMap map;
    public final String source;
    public final int radius;

    /**
     * Constructor for the kind 1 (placeholder) pass. Its argument order differs from the kind 0
     * constructor below.
     */
    public RichTextLoader(LevelListDrawable drawable, TextView view, HashMap map, String source, int radius) {
        this.kind = 1;
        this.drawable = drawable;
        this.view = view;
        this.map = map;
        this.source = source;
        this.radius = radius;
    }

    @Override
    public final void run() {
        o0 executorService = c2.b_2.e;
        int radius = this.radius;
        LevelListDrawable levelListDrawable = this.drawable;
        HashMap hashMap = this.map;
        TextView textView = this.view;
        switch (this.kind) {
            case 0:
                // The placeholder pass runs one second later, so a real image that loads within
                // that second is shown with no placeholder.
                textView.postDelayed(new RichTextLoader(levelListDrawable, textView, hashMap, this.source, radius), 1000L);
                String source = this.source;
                String url;
                // Videos load their cover image instead of the source itself
                if (MediaUrls.isVideo(source) && hashMap.get(source) != null) {
                    // Values in map must be MediaTag instances, or this cast throws.
                    Object tag = hashMap.get(source);
                    url = ((MediaTag) tag).videoCoverUrl;
                } else {
                    url = source;
                }
                p3.a_2 request = com.bumptech.glide.b_2.e(textView.getContext()).d().D(url);
                // The request is a square of half the view width: a 1080 px view gives 540x540.
                int size = textView.getWidth() / 2;
                com.bumptech.glide.n builder = (com.bumptech.glide.n) request.i(size, size);
                // radius fills the target's width slot, and RichTextTarget uses it as the corner
                // radius.
                builder.A(new RichTextTarget(source, textView, levelListDrawable, radius), null, builder, executorService);
                return;
            default:
                // Only the final image sets level 2, so skipping here keeps a late placeholder
                // from covering it.
                if (levelListDrawable.getLevel() != 2) {
                    // The view must be laid out at least 2 px each way, since createBitmap rejects
                    // a zero width or height.
                    int width = textView.getWidth();
                    l8.o_2 heightRef = new l8.o_2();
                    heightRef.a = textView.getWidth();
                    String key = this.source;
                    if (hashMap.get(key) != null) {
                        MediaTag mediaTag = (MediaTag) hashMap.get(key);
                        int tagWidth = mediaTag.width;
                        if (tagWidth != 0) {
                            int tagHeight = mediaTag.height;
                            if (tagHeight != 0) {
                                // Keeps the tag's aspect ratio at view width: a 1000 px view with
                                // a 400x300 tag gives 750. A tag width or height of 0 leaves a
                                // square of view width.
                                heightRef.a = (int) ((float) textView.getWidth() / tagWidth * tagHeight);
                            }
                        }
                    }
                    // Blurred grey placeholder shown until the real image arrives
                    Bitmap placeholder = Bitmap.createBitmap(width / 2, heightRef.a / 2, Bitmap.Config.ARGB_8888);
                    placeholder.eraseColor(-657931);
                    com.bumptech.glide.n placeholderBuilder = com.bumptech.glide.b_2.e(textView.getContext()).d().D(placeholder);
                    d3.o_2 cacheStrategy = d3.p_2.a;
                    com.bumptech.glide.n blurredBuilder = placeholderBuilder.w((p3.g_2) new p3.g_2().d(cacheStrategy))
                            .w(p3.g_2.v(new x7.c_2(radius / 2, 1)));
                    blurredBuilder.A(new RichTextTarget(levelListDrawable, width, heightRef, textView), null, blurredBuilder, executorService);
                }
                return;
        }
    }

    /**
     * Constructor for the kind 0 (real image) pass.
     */
    public RichTextLoader(TextView view, String source, HashMap map, LevelListDrawable drawable, int radius) {
        this.kind = 0;
        this.view = view;
        this.source = source;
        this.map = map;
        this.drawable = drawable;
        this.radius = radius;
    }
}
