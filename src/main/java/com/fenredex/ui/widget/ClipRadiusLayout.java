/*
 * Clips the children of a FrameLayout to a rounded rectangle with an independent radius per
 * corner. Each corner setter copies its value into both entries of its pair in radii and calls
 * setRadii, which rebuilds clipPath against the current bounds rect. onSizeChanged rebuilds the
 * path with the real width and height. dispatchDraw applies the path around the drawing of the
 * children, and the constructor reads the corner radii from layout attributes before marking the
 * layout ready.
 */
package com.fenredex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renlefen.ai.R;

import app.util.anim.AnimUtils;

import app.util.view.ViewUtils;

public final class ClipRadiusLayout extends FrameLayout {
    public float leftBottomRadius;

    public float leftTopRadius;

    public float rightBottomRadius;

    public float rightTopRadius;

    public RectF rect = new RectF();

    public final Path clipPath = new Path();

    // Corner radii as x/y pairs: top-left, top-right, bottom-right, bottom-left
    public float[] radii = new float[8];

    // Set once construction is done, so later radius changes trigger a redraw
    public final boolean ready;

    public final float getLeftBottomRadius() {
        return this.leftBottomRadius;
    }

    public final void setLeftBottomRadius(float radius) {
        // Both the x and y entries of the bottom-left pair get the stored value, which is first
        // passed through AnimUtils.maxFloat with 0, so the corner is a circular arc.
        this.leftBottomRadius = AnimUtils.maxFloat(radius, 0.0F);
        this.radii[6] = this.leftBottomRadius;
        this.radii[7] = this.leftBottomRadius;
        this.setRadii(this.radii);
    }

    public final float getLeftTopRadius() {
        return this.leftTopRadius;
    }

    public final void setLeftTopRadius(float radius) {
        this.leftTopRadius = AnimUtils.maxFloat(radius, 0.0F);
        this.radii[0] = this.leftTopRadius;
        this.radii[1] = this.leftTopRadius;
        this.setRadii(this.radii);
    }

    public final float getRightBottomRadius() {
        return this.rightBottomRadius;
    }

    public final void setRightBottomRadius(float radius) {
        this.rightBottomRadius = AnimUtils.maxFloat(radius, 0.0F);
        this.radii[4] = this.rightBottomRadius;
        this.radii[5] = this.rightBottomRadius;
        this.setRadii(this.radii);
    }

    public final float getRightTopRadius() {
        return this.rightTopRadius;
    }

    public final void setRightTopRadius(float radius) {
        this.rightTopRadius = AnimUtils.maxFloat(radius, 0.0F);
        this.radii[2] = this.rightTopRadius;
        this.radii[3] = this.rightTopRadius;
        this.setRadii(this.radii);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before this first runs, rect is empty and the path has no area. From here on, the path
        // spans 0..w by 0..h, with the current radii.
        this.rect = new RectF(0.0F, 0.0F, (float)w, (float)h);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.rect, this.radii, Path.Direction.CW);
        this.clipPath.close();
    }

    private final void setRadii(float[] radii) {
        this.radii = radii;
        // Without the reset, every radius change would add one more rounded rectangle to the path
        // instead of replacing it.
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.rect, this.radii, Path.Direction.CW);
        this.clipPath.close();
        if (this.ready) {
            this.invalidate();
        }

    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        ViewUtils.checkParameterNotNull(canvas, "canvas");
        // Only children are drawn inside dispatchDraw. The layout's background and its own onDraw
        // output are drawn earlier by View.draw and are not clipped by this path. restoreToCount
        // then removes the clip again.
        int saveCnt = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCnt);
    }

    public final void setRadius(float radius) {
        // A new eight-entry array holding one value replaces radii; for example, setRadius(8)
        // rounds every corner by 8. The four corner fields and their getters keep their earlier
        // values.
        float[] newRadii = new float[this.radii.length];

        for(int i = 0; i < newRadii.length; ++i) {
            newRadii[i] = radius;
        }

        this.setRadii(newRadii);
    }

    public ClipRadiusLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewUtils.checkParameterNotNull(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipRadiusLayout);
        ViewUtils.checkNotNullWithSuffix(typedArray, "context.obtainStyledAttr\u2026yleable.ClipRadiusLayout)");
        // If index 2 is nonzero, that single size is used for all four corners, with right-bottom
        // taking it below through radius. Otherwise indices 1, 0, 4 and 3 give left-top,
        // left-bottom, right-top and right-bottom.
        float radius = (float)typedArray.getDimensionPixelSize(2, 0);
        boolean isZero = radius == 0.0F;
        if (!isZero) {
            this.setLeftTopRadius(radius);
            this.setLeftBottomRadius(radius);
            this.setRightTopRadius(radius);
        } else {
            this.setLeftTopRadius((float)typedArray.getDimensionPixelSize(1, 0));
            this.setLeftBottomRadius((float)typedArray.getDimensionPixelSize(0, 0));
            this.setRightTopRadius((float)typedArray.getDimensionPixelSize(4, 0));
            radius = (float)typedArray.getDimensionPixelSize(3, 0);
        }

        this.setRightBottomRadius(radius);
        typedArray.recycle();
        this.ready = true;
        // These keep children inside the layout's bounds and padding area, in addition to the
        // rounded path clip.
        this.setClipChildren(true);
        this.setClipToPadding(true);
    }
}
