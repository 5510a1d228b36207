package app.util.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle filled with one colour and ringed by strokes. The first stroke lies next to
 * the fill and each later one outside it, all inside the bounds; the fill takes what is left.
 */
public class RoundBackground extends Drawable {
    private final int fillColor;
    private final float radius;
    private final BackgroundStyle[] strokes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int alpha = 255;

    public RoundBackground(int fillColor, float radius, BackgroundStyle[] strokes) {
        this.fillColor = fillColor;
        this.radius = radius;
        this.strokes = strokes != null ? strokes : new BackgroundStyle[0];
    }

    /** The same with the strokes listed one by one (inner first). */
    public RoundBackground(int fillColor, float radius, BackgroundStyle first, BackgroundStyle... more) {
        this(fillColor, radius, join(first, more));
    }

    private static BackgroundStyle[] join(BackgroundStyle first, BackgroundStyle[] more) {
        BackgroundStyle[] all = new BackgroundStyle[1 + more.length];
        all[0] = first;
        System.arraycopy(more, 0, all, 1, more.length);
        return all;
    }

    @Override
    public void draw(Canvas canvas) {
        // Outer strokes first: each ring sits inside the ones drawn before it.
        float inset = 0f;
        paint.setStyle(Paint.Style.STROKE);
        for (int i = strokes.length - 1; i >= 0; i--) {
            BackgroundStyle stroke = strokes[i];
            float half = stroke.width / 2f;
            setPaintColor(stroke.color);
            paint.setStrokeWidth(stroke.width);
            drawRound(canvas, inset + half);
            inset += stroke.width;
        }
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            setPaintColor(fillColor);
            drawRound(canvas, inset);
        }
    }

    /** color, with its alpha scaled by the drawable's alpha. */
    private void setPaintColor(int color) {
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    private void drawRound(Canvas canvas, float inset) {
        rect.set(getBounds());
        rect.inset(inset, inset);
        float r = Math.max(0f, Math.min(radius - inset, Math.min(rect.width(), rect.height()) / 2f));
        canvas.drawRoundRect(rect, r, r, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
