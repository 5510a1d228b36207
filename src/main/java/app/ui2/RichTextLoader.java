/*
 * Runnable with two kinds, chosen by constructor. Kind 0 posts a kind 1 loader to run one second
 * later, then has Glide load the image, or a video's cover URL from the MediaTag map, into a mode
 * 1 RichTextTarget. Kind 1 builds a blurred placeholder for a mode 0 RichTextTarget only while the
 * drawable is not yet at level 2, so a real image that arrives within the second means no
 * placeholder is ever made.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import media.MediaUrls;

import java.util.HashMap;

public final class RichTextLoader implements Runnable {
    public final int kind;
    public final LevelListDrawable drawable;
    public final TextView view;
    public final HashMap map;
    public final String source;
    public final int radius;

    /**
     * Kind 1 constructor; the kind 0 run uses it for the delayed placeholder.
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
        int radius = this.radius;
        LevelListDrawable levelListDrawable = this.drawable;
        HashMap hashMap = this.map;
        TextView textView = this.view;
        switch (this.kind) {
            case 0:
                // Posted before the request starts, so the one-second delay counts from here, and
                // the view's handler runs it on the UI thread.
                textView.postDelayed(new RichTextLoader(levelListDrawable, textView, hashMap, this.source, radius), 1000L);
                String source = this.source;
                String url;
                // Videos load their cover image instead of the source itself
                if (MediaUrls.isVideo(source) && hashMap.get(source) != null) {
                    Object tag = hashMap.get(source);
                    url = ((MediaTag) tag).videoCoverUrl;
                } else {
                    url = source;
                }
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(textView.getContext()).asBitmap().load(url);
                // The override size is half the view width on both sides, e.g. 300 x 300 for a 600
                // px view. Mode 1 later enlarges the drawable bounds by 2.5 or to the view width.
                int size = textView.getWidth() / 2;
                com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) request.override(size, size);
                builder.into(new RichTextTarget(source, textView, levelListDrawable, radius));
                return;
            default:
                // Level 2 means the real image is already in place, so no placeholder is built.
                if (levelListDrawable.getLevel() != 2) {
                    int width = textView.getWidth();
                    kotlin.jvm.internal.Ref.IntRef heightRef = new kotlin.jvm.internal.Ref.IntRef();
                    heightRef.element = textView.getWidth();
                    String key = this.source;
                    if (hashMap.get(key) != null) {
                        MediaTag mediaTag = (MediaTag) hashMap.get(key);
                        int tagWidth = mediaTag.width;
                        if (tagWidth != 0) {
                            int tagHeight = mediaTag.height;
                            if (tagHeight != 0) {
                                // Height follows the tag's aspect ratio only when both tag sizes
                                // are non-zero, otherwise it stays equal to the width. Example: a
                                // view 600 wide with a 400 x 300 tag gives 600 / 400 * 300 = 450.
                                heightRef.element = (int) ((float) textView.getWidth() / tagWidth * tagHeight);
                            }
                        }
                    }
                    // Blurred grey placeholder shown until the real image arrives
                    Bitmap placeholder = Bitmap.createBitmap(width / 2, heightRef.element / 2, Bitmap.Config.ARGB_8888);
                    // The bitmap above is half the target size, e.g. 300 x 225, and mode 0
                    // stretches it to width x height. Bitmap.createBitmap rejects zero sizes, so
                    // the view must be at least 2 px wide here.
                    placeholder.eraseColor(-657931);
                    com.bumptech.glide.RequestBuilder placeholderBuilder = com.bumptech.glide.Glide.with(textView.getContext()).asBitmap().load(placeholder);
                    // Disk caching is turned off for this generated bitmap.
                    com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
                    // The blur radius is half the loader radius with integer division, so 25 gives
                    // 12, and a sampling of 1 keeps the full size.
                    com.bumptech.glide.RequestBuilder blurredBuilder = placeholderBuilder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy))
                            .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(radius / 2, 1)));
                    blurredBuilder.into(new RichTextTarget(levelListDrawable, width, heightRef, textView));
                }
                return;
        }
    }

    /**
     * Kind 0 constructor and the entry point. radius is passed on as the corner radius for the
     * final image.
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
