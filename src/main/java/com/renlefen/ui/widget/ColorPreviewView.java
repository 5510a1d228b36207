/*
 * Draws a two-colored triangle pointing down, left half in leftColor and right half in rightColor,
 * with a white rounded outline, then rotates the whole view by previewDirection. The setters for
 * colors, stroke width and direction redraw only on a change. onDraw rebuilds each shape in the
 * shared arrowPath just before drawing it.
 */
package com.renlefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.anim.AnimUtils;

import app.colorpicker.PreviewDirection;

/**
 * 左右两色的三角箭头预览，按 previewDirection 旋转。
 */
public final class ColorPreviewView extends View {
    public final Paint strokePaint;
    public int leftColor;
    public int rightColor;
    public float cornerSize;
    public float paintStrokeWidth;
    // 箭头两半的三角填充路径
    public final Path arrowPath;
    public final Paint leftFillPaint;
    /**
     * Unlike leftFillPaint, this paint has no CornerPathEffect, so the small top-center patches it
     * draws keep sharp corners.
     */
    public final Paint rightFillPaint;
    public PreviewDirection previewDirection;
    public final Path outlinePath;

    public final float getCornerSize() {
        return this.cornerSize;
    }

    public final int getLeftColor() {
        return this.leftColor;
    }

    public final float getPaintStrokeWidth() {
        return this.paintStrokeWidth;
    }

    public final PreviewDirection getPreviewDirection() {
        return this.previewDirection;
    }

    public final int getRightColor() {
        return this.rightColor;
    }

    public final void setPreviewDirection(PreviewDirection value) {
        if (this.previewDirection != value) {
            this.previewDirection = value;
            this.invalidate();
        }

    }

    /**
     * Does not redraw; the new size shapes only the top-center patches on the next draw, while the
     * paints keep the CornerPathEffect radius set in the constructor.
     */
    public final void setCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public final void setLeftColor(int leftColor) {
        if (this.leftColor != leftColor) {
            this.leftColor = leftColor;
            this.invalidate();
        }
    }

    public final void setPaintStrokeWidth(float paintStrokeWidth) {
        if (this.paintStrokeWidth != paintStrokeWidth) {
            this.paintStrokeWidth = paintStrokeWidth;
            this.strokePaint.setStrokeWidth(paintStrokeWidth);
            this.invalidate();
        }
    }

    public final void setRightColor(int rightColor) {
        if (this.rightColor != rightColor) {
            this.rightColor = rightColor;
            this.invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 先画左右两半的填充，再画白色描边
        float centerLeft = this.paintStrokeWidth / 2.0F;
        // Shapes are inset by half the stroke width so the outline stays inside the view; width 60
        // with a 3px stroke gives inset 1.5, maxX 58.5 and centerX 29.25.
        float maxX = (float) this.getMeasuredWidth() - centerLeft;
        float maxY = (float) this.getMeasuredHeight() - centerLeft;
        float centerX = maxX / 2.0F;

        Path fillPath = this.arrowPath;
        fillPath.reset();
        // The left half runs 0.5px past centerX so that it overlaps the right half and no seam
        // shows in the middle.
        fillPath.moveTo(0.5F + centerX, maxY);
        fillPath.lineTo(centerLeft, centerLeft);
        fillPath.lineTo(0.5F + centerX, centerLeft);
        fillPath.close();

        Paint tempFill = this.leftFillPaint;
        tempFill.setColor(this.leftColor);
        canvas.drawPath(fillPath, tempFill);
        fillPath.reset();
        // Rounded corners pull the left half away from the top-center point; this sharp right
        // triangle, one cornerSize on each leg, refills that spot in leftColor using
        // rightFillPaint.
        fillPath.moveTo(centerX + 0.5F, centerLeft);
        fillPath.rLineTo(0.0F, this.cornerSize);
        fillPath.rLineTo(-this.cornerSize, -this.cornerSize);
        fillPath.close();

        tempFill = this.rightFillPaint;
        tempFill.setColor(this.leftColor);
        canvas.drawPath(fillPath, tempFill);
        fillPath.reset();
        // Mirror of the left half, starting 0.5px left of centerX, drawn in rightColor.
        fillPath.moveTo(centerX - 0.5F, maxY);
        fillPath.lineTo(maxX, centerLeft);
        fillPath.lineTo(centerX - 0.5F, centerLeft);
        fillPath.close();

        tempFill = this.leftFillPaint;
        tempFill.setColor(this.rightColor);
        canvas.drawPath(fillPath, tempFill);
        fillPath.reset();
        // Mirror patch for the right half's top-center corner.
        fillPath.moveTo(centerX - 0.5f, centerLeft);
        fillPath.rLineTo(0.0F, this.cornerSize);
        fillPath.rLineTo(this.cornerSize, -this.cornerSize);
        fillPath.close();

        tempFill = this.rightFillPaint;
        tempFill.setColor(this.rightColor);
        canvas.drawPath(fillPath, tempFill);
        Path outlinePath = this.outlinePath;
        outlinePath.reset();
        // The outline traces the full triangle with its apex at (centerX, maxY) and is stroked
        // with rounded joins and corners over both halves.
        outlinePath.moveTo(centerX, maxY);
        outlinePath.lineTo(centerLeft, centerLeft);
        outlinePath.lineTo(maxX, centerLeft);
        outlinePath.close();
        canvas.drawPath(outlinePath, this.strokePaint);
        int ordinal = this.previewDirection.ordinal();
        // Ordinal 1 turns 90°, 2 turns -90°, 3 turns 180° and any other 0°, about the view's
        // pivot, which defaults to its center.
        int rotation = ordinal == 1 ? 90 :
                (ordinal == 2 ? -90 :
                        (ordinal == 3 ? 180 : 0));
        this.setRotation((float) rotation);
    }

    public ColorPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.previewDirection = PreviewDirection.toBottom;
        this.cornerSize = AnimUtils.dpToPx(this.getContext(), 6.0f);
        this.paintStrokeWidth = AnimUtils.dpToPx(this.getContext(), 1.0f);
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStrokeWidth(this.paintStrokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new CornerPathEffect(this.cornerSize));
        
        this.strokePaint = paint;
        this.leftColor = -65536;
        this.rightColor = -16776961;
        this.arrowPath = new Path();
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(new CornerPathEffect(this.cornerSize));

        
        this.leftFillPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        
        this.rightFillPaint = paint;
        this.outlinePath = new Path();
    }
}
