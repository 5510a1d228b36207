/*
 * Glide target that writes loaded bitmaps into a LevelListDrawable shown in a TextView. Mode 0
 * receives the blurred placeholder from RichTextLoader and shows it at level 1 unless level 2 is
 * already set. Mode 1 receives the real image, draws a play badge on video covers, sizes the
 * drawable to 2.5 times the bitmap or to the view width, rounds the corners and shows it at level
 * 2. After either change the text is set again so the TextView lays out the new drawable size.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import app.util.anim.AnimUtils;

import com.renlefen.ai.R;

import api.ApiClient;

import media.MediaUrls;

import java.io.Serializable;

/**
 * Image target with two modes. Mode 0 puts the placeholder at level 1, sized width x
 * heightRef.element. Mode 1 puts the final image at level 2; there, width holds the corner radius
 * in drawable units and payload holds the source string.
 */
public final class RichTextTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final int mode;
    public final LevelListDrawable drawable;
    public final int width;
    public final Serializable payload;
    public final TextView view;

    /**
     * Mode 0 constructor. heightRef is kept as the payload, and its element is read only when the
     * bitmap arrives.
     */
    public RichTextTarget(LevelListDrawable drawable, int width, kotlin.jvm.internal.Ref.IntRef heightRef, TextView view) {
        super();
        this.mode = 0;
        this.drawable = drawable;
        this.width = width;
        this.payload = heightRef;
        this.view = view;
    }

    public final void applyBitmap(Bitmap bitmap) {
        int mode = this.mode;
        TextView textView = this.view;
        int width = this.width;
        Serializable payload = this.payload;
        LevelListDrawable levelListDrawable = this.drawable;
        switch (mode) {
            case 0:
                // Keeps a placeholder that arrives after the real image from replacing it.
                if (levelListDrawable.getLevel() != 2) {
                    levelListDrawable.setBounds(0, 0, width, ((kotlin.jvm.internal.Ref.IntRef) payload).element);
                    levelListDrawable.addLevel(1, 1, new BitmapDrawable(bitmap));
                    levelListDrawable.setLevel(1);
                    // Setting the same text again makes the TextView lay out once more and pick up
                    // the drawable's new bounds.
                    textView.setText(textView.getText());
                    textView.refreshDrawableState();
                }
                break;
            default:
                String source = (String) payload;
                if (MediaUrls.isVideo(source)) {
                    // Draws a play button over video covers
                    float scale = (float) bitmap.getWidth() / textView.getMeasuredWidth();
                    Canvas canvas = new Canvas(bitmap);
                    float centerX = bitmap.getWidth() / 2.0f;
                    float centerY = bitmap.getHeight() / 2.0f;
                    Context context = textView.getContext();
                    float circleRadius = AnimUtils.dpToPx(context, 30.0f) * scale;
                    Paint paint = new Paint();
                    paint.setColor(ApiClient.withAlpha(14211288, 0.2f));
                    canvas.drawCircle(centerX, centerY, circleRadius, paint);
                    Bitmap playIcon = BitmapFactory.decodeResource(textView.getContext().getResources(), R.mipmap.ic_video_play);
                    Context context2 = textView.getContext();
                    float iconSize = AnimUtils.dpToPx(context2, 24.0f) * scale;
                    Rect iconRect = new Rect(0, 0, playIcon.getWidth(), playIcon.getHeight());
                    float halfIcon = iconSize / 2;
                    // The icon is scaled into an iconSize square centred on the bitmap.
                    canvas.drawBitmap(playIcon, iconRect,
                            new Rect((int) (bitmap.getWidth() / 2 - halfIcon), (int) (bitmap.getHeight() / 2 - halfIcon),
                                    (int) (bitmap.getWidth() / 2 + halfIcon), (int) (bitmap.getHeight() / 2 + halfIcon)), new Paint());
                }
                // When 2.5 times the bitmap width exceeds the view's measured width, the drawable
                // fits the view width and keeps the aspect ratio, e.g. 300 x 200 in a 600 view
                // gives 600 x 400. Otherwise both sides are multiplied by 2.5, e.g. 200 x 100
                // gives 500 x 250.
                int scaledWidth = (int) (bitmap.getWidth() * 2.5f);
                int measuredWidth = textView.getMeasuredWidth();
                if (scaledWidth > measuredWidth) {
                    levelListDrawable.setBounds(0, 0, measuredWidth, (int) (measuredWidth / ((double) bitmap.getWidth() / bitmap.getHeight())));
                } else {
                    levelListDrawable.setBounds(0, 0, (int) (bitmap.getWidth() * 2.5f), (int) (bitmap.getHeight() * 2.5f));
                }
                // A new bitmap of the same size is painted only inside a rounded rectangle through
                // the shader, so its corners stay transparent.
                Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(rounded);
                Paint paint2 = new Paint();
                paint2.setAntiAlias(true);
                paint2.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                // Corner radius scaled from drawable bounds to bitmap pixels
                float cornerRadius = (float) bitmap.getWidth() / levelListDrawable.getBounds().width() * width;
                // cornerRadius reads the bounds set above, so the bounds step must come first.
                // Example: a bitmap 300 wide in bounds 600 wide with a radius of 24 gives 12
                // bitmap pixels.
                RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                canvas2.drawRoundRect(rectF, cornerRadius, cornerRadius, paint2);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(rounded);
                // Level 2 replaces the placeholder and is the level both placeholder checks look
                // for.
                levelListDrawable.addLevel(2, 2, bitmapDrawable);
                levelListDrawable.setLevel(2);
                textView.setText(textView.getText());
                textView.refreshDrawableState();
                break;
        }
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // Both modes share applyBitmap. The cast holds because each request in RichTextLoader uses
        // asBitmap.
        switch (this.mode) {
            case 0:
                applyBitmap((Bitmap) resource);
                break;
            default:
                applyBitmap((Bitmap) resource);
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * Mode 1 constructor. width here is the corner radius, and payload is the source string, which
     * decides the video handling.
     */
    public RichTextTarget(String source, TextView view, LevelListDrawable drawable, int width) {
        super();
        this.mode = 1;
        this.payload = source;
        this.view = view;
        this.drawable = drawable;
        this.width = width;
    }
}
