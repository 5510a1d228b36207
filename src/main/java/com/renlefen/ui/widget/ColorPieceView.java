/*
 * Draws one color clipped to the padded rounded rectangle. On an offscreen layer it fills the
 * rounded shape white, multiplies a slightly larger rectangle of the color over it, and then
 * composites the layer back. setColor redraws, and the path is rebuilt on every draw.
 */
package com.renlefen.ui.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renlefen.ai.R;

/**
 * 在圆角区域内以正片叠底方式绘制单色色块。
 */
public final class ColorPieceView extends View {
    public Path path = new Path();
    public float cornerRadius;
    public int color = -1;
    public final Paint paint;
    public final PaintFlagsDrawFilter drawFilter;
    public final PorterDuffXfermode xfermode;
    public final RectF rect;

    public ColorPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        // Clears no flags and sets ANTI_ALIAS and FILTER_BITMAP (3) on the canvas while drawing.
        drawFilter = new PaintFlagsDrawFilter(0, 3);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        rect = new RectF();
        new ArgbEvaluator();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorPieceView);
        // Index 0 of the ColorPieceView styleable; it defaults to square corners.
        this.cornerRadius = typedArray.getDimension(0, 0.0F);
        typedArray.recycle();
    }

    public final Path getPath() {
        return this.path;
    }

    public final void setPath(Path path) {
        // Any path passed here is reset and replaced with the rounded rectangle on the next draw.
        this.path = path;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layer gives the multiply step transparent pixels outside the rounded shape to work
        // against, instead of whatever the parent already drew.
        int save = canvas.saveLayer(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), (Paint) null);
        this.rect.set((float) this.getPaddingStart() + 0.0F, (float) this.getPaddingTop() + 0,
                (float) this.getWidth() - (float) this.getPaddingEnd(), (float) this.getHeight() - (float) this.getPaddingBottom());
        this.path.reset();
        this.path.addRoundRect(this.rect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        canvas.setDrawFilter(this.drawFilter);

        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(this.path, this.paint);
        // MULTIPLY yields alpha Sa×Da and color Sc×Dc, so over white the color shows unchanged and
        // outside the shape, where the layer is transparent, nothing shows; the 1px overshoot
        // covers the anti-aliased rim.
        this.paint.setXfermode(this.xfermode);
        this.paint.setColor(this.color);
        float left = -1 + (float) this.getPaddingStart();
        float top = -1 + (float) this.getPaddingTop();
        float right = (float) this.getWidth() + 1.0F - (float) this.getPaddingEnd();
        float bottom = (float) this.getHeight() + 1.0F - (float) this.getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, this.paint);
        // Cleared so that the next draw's white fill is not multiplied.
        this.paint.setXfermode(null);
        canvas.restoreToCount(save);
    }
}
