/*
 * Draws a source image with a mask cut out of it when both a mask bitmap and a source bitmap are
 * set, and otherwise draws like a normal image view. Each image setter passes the new image to
 * setDrawBitmap, converting a drawable to a bitmap first. setDrawBitmap recomputes the drawable
 * bounds and display matrix, then invalidates. onMeasure keeps viewRect as the padded content
 * area, and setClipBitmap keeps clipRect as the whole mask. onDraw stretches the mask over the
 * content area to erase those pixels, then paints the source beneath what remains.
 */
package com.renlefen.ai.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.Nullable;

import app.util.bitmap.BitmapUtils;

public final class ClipSrcImageView extends AppCompatImageView {

    /**
     * Mask bitmap; while it or drawBitmap is null, onDraw falls back to ImageView drawing.
     */
    @Nullable
    public Bitmap clipBitmap;

    /**
     * Source image as a bitmap, assigned only through setDrawBitmap.
     */
    @Nullable
    public Bitmap drawBitmap;

    /**
     * Result of updateMatrix; null when no transform applies, and left unchanged for scale types
     * updateMatrix does not handle.
     */
    @Nullable
    public Matrix displayMatrix;
    /**
     * Anti-aliased; the DST_OVER mode set in the constructor paints the source beneath pixels
     * already on the canvas.
     */
    public final Paint drawPaint = new Paint(1);
    /**
     * Anti-aliased; the DST_OUT mode clears canvas pixels wherever the mask is opaque.
     */
    public final Paint clipPaint = new Paint(1);
    /**
     * Source rectangle for the mask, covering the full bitmap.
     */
    public final Rect clipRect = new Rect();
    /**
     * Target rectangle for the mask, covering the view's area inside its padding.
     */
    public final Rect viewRect = new Rect();

    public ClipSrcImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        updateMatrix();
    }

    /**
     * Recomputes the matrix before invalidating, so the next onDraw uses current bounds.
     */
    private final void setDrawBitmap(Bitmap bitmap) {
        this.drawBitmap = bitmap;
        updateMatrix();
        invalidate();
    }

    // Sets the drawable bounds and the matrix for the current scale type, in the way ImageView does.
    public final void updateMatrix() {
        if (getDrawable() == null) {
            return;
        }
        int intrinsicWidth = getDrawable().getIntrinsicWidth();
        int intrinsicHeight = getDrawable().getIntrinsicHeight();
        int availableWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
        int availableHeight = (getHeight() - getPaddingTop()) - getPaddingBottom();
        // fits is true when each intrinsic dimension is either unknown (negative) or equal to the
        // available size; in that case no centring or scaling matrix is built and the method ends
        // by clearing displayMatrix.
        boolean fits = !((intrinsicWidth >= 0 && availableWidth != intrinsicWidth) || (intrinsicHeight >= 0 && availableHeight != intrinsicHeight));
        // An unknown or zero size, or FIT_XY, stretches the drawable over the available area with
        // no matrix.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || ImageView.ScaleType.FIT_XY == getScaleType()) {
            getDrawable().setBounds(0, 0, availableWidth, availableHeight);
        } else {
            getDrawable().setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            if (ImageView.ScaleType.MATRIX == getScaleType()) {
                // MATRIX with an identity matrix falls through and clears displayMatrix.
                if (!getMatrix().isIdentity()) {
                    this.displayMatrix = getMatrix();
                    return;
                }
            } else if (!fits) {
                if (ImageView.ScaleType.CENTER == getScaleType()) {
                    this.displayMatrix = getMatrix();
                    // Centres without scaling; a 200x100 image in a 100x100 area is shifted by
                    // (-50, 0).
                    this.displayMatrix.setTranslate(Math.round((availableWidth - intrinsicWidth) * 0.5f), Math.round((availableHeight - intrinsicHeight) * 0.5f));
                    return;
                }
                if (ImageView.ScaleType.CENTER_CROP == getScaleType()) {
                    this.displayMatrix = getMatrix();
                    float scale;
                    float dx = 0.0f;
                    float dy;
                    // Compares aspect ratios by cross-multiplying, so a wider image scales to the
                    // height and is cropped left and right. For 200x100 in 100x100: 20000 > 10000,
                    // so scale = 1.0, dx = (100 - 200) * 0.5 = -50 and dy = 0.
                    if (intrinsicWidth * availableHeight > availableWidth * intrinsicHeight) {
                        scale = (float) availableHeight / intrinsicHeight;
                        dy = 0.0f;
                        dx = (availableWidth - (intrinsicWidth * scale)) * 0.5f;
                    } else {
                        scale = (float) availableWidth / intrinsicWidth;
                        dy = (availableHeight - (intrinsicHeight * scale)) * 0.5f;
                    }
                    this.displayMatrix.setScale(scale, scale);
                    this.displayMatrix.postTranslate(Math.round(dx), Math.round(dy));
                    return;
                }
                if (ImageView.ScaleType.CENTER_INSIDE == getScaleType()) {
                    this.displayMatrix = getMatrix();
                    // Shrinks only when the image is larger than the area and never enlarges it.
                    // For 200x100 in 100x100: scale = min(0.5, 1.0) = 0.5, dx = 0 and dy =
                    // round((100 - 50) * 0.5) = 25.
                    float scale = (intrinsicWidth > availableWidth || intrinsicHeight > availableHeight) ? Math.min((float) availableWidth / intrinsicWidth, (float) availableHeight / intrinsicHeight) : 1.0f;
                    float dx = Math.round((availableWidth - (intrinsicWidth * scale)) * 0.5f);
                    float dy = Math.round((availableHeight - (intrinsicHeight * scale)) * 0.5f);
                    this.displayMatrix.setScale(scale, scale);
                    this.displayMatrix.postTranslate(dx, dy);
                }
                // Any other scale type, such as FIT_CENTER, returns here and keeps the previous
                // displayMatrix.
                return;
            }
        }
        this.displayMatrix = null;
    }

    @Nullable
    public final Bitmap getClipBitmap() {
        return this.clipBitmap;
    }

    @Nullable
    public final Bitmap getDrawBitmap() {
        return this.drawBitmap;
    }

    @Nullable
    public final Matrix getDrawableMatrix() {
        Matrix matrix = this.displayMatrix;
        if (matrix == null) {
            return null;
        }
        // Returns a copy, so callers cannot alter the stored matrix.
        return new Matrix(matrix);
    }

    @Override // android.widget.ImageView, android.view.View
    public final void onDraw(Canvas canvas) {
        if (this.clipBitmap != null && this.drawBitmap != null) {
            Bitmap bitmap = this.clipBitmap;
            // The mask goes first, so the DST_OUT pass erases from what is already drawn before
            // the source is placed beneath it.
            canvas.drawBitmap(bitmap, this.clipRect, this.viewRect, this.clipPaint);
            Bitmap bitmap2 = this.drawBitmap;
            int saveCount = canvas.save();
            // ImageView's image matrix maps into the content area, so the canvas is shifted by the
            // padding and then restored.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.drawBitmap(bitmap2, getImageMatrix(), this.drawPaint);
            canvas.restoreToCount(saveCount);
            return;
        }
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Uses the measured sizes because getWidth() and getHeight() are not updated until layout.
        this.viewRect.set(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
    }

    public final void setClipBitmap(@Nullable Bitmap bitmap) {
        this.clipBitmap = bitmap;
        // A null mask leaves clipRect as it was, and onDraw then falls back to ImageView drawing.
        if (bitmap != null) {
            Rect rect = this.clipRect;
            Bitmap bitmap2 = this.clipBitmap;
            int width = bitmap2.getWidth();
            Bitmap bitmap3 = this.clipBitmap;
            rect.set(0, 0, width, bitmap3.getHeight());
        }
        invalidate();
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        setDrawBitmap(bitmap);
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable clears drawBitmap; otherwise BitmapUtils.toBitmap produces the bitmap
        // that onDraw uses.
        setDrawBitmap(drawable != null ? BitmapUtils.toBitmap(drawable, 0, 0, 7) : null);
    }

    @Override // android.widget.ImageView
    public void setImageResource(int i) {
        super.setImageResource(i);
        // Reads the drawable back after super has loaded it, since only the resource id is passed
        // in.
        Drawable drawable = getDrawable();
        setDrawBitmap(drawable != null ? BitmapUtils.toBitmap(drawable, 0, 0, 7) : null);
    }
}
