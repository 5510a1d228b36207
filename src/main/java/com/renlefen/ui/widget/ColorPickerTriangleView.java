/*
 * Lets the user pick saturation and value inside a downward-pointing triangle tinted with the
 * current hue, and reports each change as a color int through colorChangedListener. onMeasure
 * places the vertices and rebuilds both paths. onDraw layers the hue fill, two lazily fetched
 * gradient masks and the thumb. setSelectedColor maps HSV to a thumb position, and onTouchEvent
 * maps a clamped thumb position back to value and saturation; both work on the shared hue,
 * saturation, value and thumbPosition fields.
 */
package com.renlefen.ui.widget;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.anim.AnimUtils;

import app.callback.ActionCallback;

import app.lazyinit.LazyValue;

import app.colorpicker.TriangleMaskProvider;

public final class ColorPickerTriangleView extends View {
    /**
     * 15dp rounded to pixels: the inset of every vertex from the view edges, and the thumb radius
     * plus 0.5dp.
     */
    public final int margin;
    /**
     * 12dp in pixels: the corner radius for the fill paints and, whole or halved, the extra inset
     * that keeps the thumb off the rounded corners.
     */
    public final float radius;
    public final LazyValue blackMaskGradientLazy;
    public final LazyValue lightMaskGradientLazy;
    /**
     * Both paths trace the same three vertices; the outline takes the hue fill and the triangle
     * path takes the two masks.
     */
    public final Path trianglePath;
    public final Path outlinePath;
    public final Paint blackMaskPaint;
    public final Paint lightMaskPaint;
    public final Paint huePaint;
    public final Paint thumbPaint;
    public final PointF bottomVertex;
    public final PointF topRightVertex;
    public final PointF topLeftVertex;
    public final FloatEvaluator floatEvaluator;
    public float hue;
    public float saturation;
    public float value;
    public final PointF thumbPosition;
    /**
     * Set after the first onMeasure, so the stored HSV is turned into a thumb position once, when
     * sizes exist.
     */
    public boolean initialized;
    public ActionCallback colorChangedListener;

    public ColorPickerTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        saturation = 1.0F;
        value = 1.0F;
        thumbPosition = new PointF();

        // 初始化字段
        margin = AnimUtils.dpToPxRounded(getContext(), 15.0F);
        radius = AnimUtils.dpToPx(getContext(), 12.0f);
        blackMaskGradientLazy = new LazyValue(new TriangleMaskProvider(this, 0));
        lightMaskGradientLazy = new LazyValue(new TriangleMaskProvider(this, 1));
        trianglePath = new Path();
        outlinePath = new Path();
        blackMaskPaint = new Paint(1);
        blackMaskPaint.setAntiAlias(true);
        blackMaskPaint.setStyle(Paint.Style.FILL);
        blackMaskPaint.setPathEffect(new CornerPathEffect(radius));
        lightMaskPaint = new Paint(1);
        lightMaskPaint.setStyle(Paint.Style.FILL);
        lightMaskPaint.setPathEffect(new CornerPathEffect(radius));
        huePaint = new Paint(1);
        huePaint.setStyle(Paint.Style.FILL);
        // setH skips an unchanged hue, so this initial color stays until the hue first differs.
        huePaint.setColor(-65536);
        huePaint.setPathEffect(new CornerPathEffect(radius));
        thumbPaint = new Paint(1);
        thumbPaint.setStrokeWidth(AnimUtils.dpToPx(getContext(), 1.0F));
        bottomVertex = new PointF();
        topRightVertex = new PointF();
        topLeftVertex = new PointF();
        floatEvaluator = new FloatEvaluator();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The hue fill goes down first, then the light and black masks are painted over it in that
        // order.
        canvas.drawPath(this.outlinePath, this.huePaint);
        this.lightMaskPaint.setShader(this.getLightMaskLinearGradient());
        canvas.drawPath(this.trianglePath, this.lightMaskPaint);
        this.blackMaskPaint.setShader(this.getBlackMaskLinearGradient());
        canvas.drawPath(this.trianglePath, this.blackMaskPaint);
        // The thumb is drawn twice at radius margin - 0.5dp: first filled with the current HSV
        // color, then ringed with a white 1dp stroke.
        this.thumbPaint.setStyle(Paint.Style.FILL);
        this.thumbPaint.setColor(Color.HSVToColor(this.getHsv()));
        float x = this.thumbPosition.x;
        float y = this.thumbPosition.y;
        int margin = this.margin;
        Context ctx = this.getContext();
        canvas.drawCircle(x, y, (float) margin - AnimUtils.dpToPx(ctx, 0.5F), this.thumbPaint);
        this.thumbPaint.setStyle(Paint.Style.STROKE);
        this.thumbPaint.setColor(-1);
        x = this.thumbPosition.x;
        y = this.thumbPosition.y;
        margin = this.margin;
        ctx = this.getContext();
        canvas.drawCircle(x, y, (float) margin - AnimUtils.dpToPx(ctx, 0.5F), this.thumbPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 更新三个顶点以及三角形路径
        bottomVertex.set((float) this.getMeasuredWidth() / 2.0F, (float) this.getMeasuredHeight() - (float) margin);
        topRightVertex.set((float) this.getMeasuredWidth() - (float) margin, (float) margin);
        topLeftVertex.set((float) margin, (float) margin);
        this.trianglePath.reset();
        this.trianglePath.moveTo(bottomVertex.x, bottomVertex.y);
        this.trianglePath.lineTo(topRightVertex.x, topRightVertex.y);
        this.trianglePath.lineTo(topLeftVertex.x, topLeftVertex.y);
        this.trianglePath.close();
        this.outlinePath.reset();
        this.outlinePath.moveTo(bottomVertex.x, bottomVertex.y);
        this.outlinePath.lineTo(topRightVertex.x, topRightVertex.y);
        this.outlinePath.lineTo(topLeftVertex.x, topLeftVertex.y);
        this.outlinePath.close();

        // setSelectedColor reads measured sizes, so re-applying a copy of the current HSV here
        // places the thumb from real sizes even if a color was set before layout; this call also
        // notifies the listener.
        if (!this.initialized) {
            this.setSelectedColor((float[]) this.getHsv().clone());
            this.initialized = true;
        }

    }

    public final float getH() {
        return this.hue;
    }

    public final float[] getHsv() {
        return new float[]{this.hue, this.saturation, this.value};
    }

    public final ActionCallback getOnColorChangedListener() {
        return this.colorChangedListener;
    }

    public final void setOnColorChangedListener(ActionCallback colorChangedListener) {
        this.colorChangedListener = colorChangedListener;
    }

    /**
     * An unchanged hue returns with no redraw or callback; otherwise the hue paint becomes the hue
     * at full saturation and value, and the listener gets the whole HSV color.
     */
    public final void setH(float hue) {
        if (this.hue != hue) {
            this.hue = hue;
            this.huePaint.setColor(Color.HSVToColor(new float[]{this.hue, 1.0F, 1.0F}));
            if (this.colorChangedListener != null) {
                this.colorChangedListener.onColorChanged(Color.HSVToColor(this.getHsv()));
            }
            this.invalidate();
        }
    }

    public final void setSelectedColor(int color) {
        float[] hsvArray = new float[3];
        Color.colorToHSV(color, hsvArray);
        this.setSelectedColor(hsvArray);
    }

    /**
     * Thumb x runs from margin + radius/2 (saturation 0) to width - margin - radius (saturation
     * 1), and y from margin (value 1) to height - margin - radius/2 (value 0); at 300×300 px with
     * margin 45 and radius 36, saturation 1 and value 0 map to (219, 237).
     */
    public final void setSelectedColor(float[] mHsv) {
        this.setH(mHsv[0]);
        saturation = mHsv[1];
        value = mHsv[2];
        thumbPosition.set(
                floatEvaluator.evaluate(saturation, (float) margin + radius / 2.f, (float) getMeasuredWidth() - (float) margin - radius),
                floatEvaluator.evaluate(1.0f - value, (float) margin, (float) getMeasuredHeight() - (float) margin - radius / 2.f)
        );
        // An outside point moves onto the nearer slanted edge: (219, 237) lies on the lowest row,
        // so clampToTriangleX returns width/2 and the thumb lands at (150, 237).
        if (!this.isInsideTriangle(this.thumbPosition.x, this.thumbPosition.y)) {
            this.thumbPosition.set(
                    this.clampToTriangleX(this.thumbPosition.x, this.thumbPosition.y),
                    AnimUtils.maxFloat(this.margin, Math.min((float) this.getMeasuredHeight() - (float) this.margin - this.radius / 2.0F, this.thumbPosition.y))
            );
        }
        if (this.colorChangedListener != null) {
            this.colorChangedListener.onColorChanged(Color.HSVToColor(this.getHsv()));
        }

        this.invalidate();
    }

    /**
     * The cross products of consecutive vertex vectors to the point share a sign only inside the
     * triangle; zero is grouped with the negatives, so an edge point passes only if the other two
     * are not positive.
     */
    public final boolean isInsideTriangle(float x, float y) {
        PointF ap = new PointF(x - this.bottomVertex.x, y - this.bottomVertex.y);
        PointF bp = new PointF(x - this.topRightVertex.x, y - this.topRightVertex.y);
        PointF cp = new PointF(x - this.topLeftVertex.x, y - this.topLeftVertex.y);
        float v1 = ap.x * bp.y - ap.y * bp.x;
        float v2 = bp.x * cp.y - bp.y * cp.x;
        float v3 = cp.x * ap.y - cp.y * ap.x;
        return v1 <= (float) 0 && v2 <= (float) 0 && v3 <= (float) 0 || v1 > (float) 0 && v2 > (float) 0 && v3 > (float) 0;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                // Actions 0, 1 and 2 are DOWN, UP and MOVE; returning false on a DOWN outside the
                // triangle means this view gets no further events from that gesture.
                if (!this.isInsideTriangle(event.getX(), event.getY())) {
                    return false;
                }

                this.thumbPosition.set(
                        AnimUtils.maxFloat(this.margin + this.radius / 2.0F, Math.min((float) this.getMeasuredWidth() - (float) this.margin - this.radius / 2.0F, event.getX())),
                        AnimUtils.maxFloat(this.margin, Math.min((float) this.getMeasuredHeight() - (float) this.margin - this.radius / 2.0F, event.getY()))
                );
                break;
            case 1:
            default:
                break;
            case 2:
                // A MOVE outside the triangle and below the top row slides along a side edge; a
                // MOVE inside, or at or above the top row, gets only the rectangular clamp.
                if (!this.isInsideTriangle(event.getX(), event.getY()) && !(event.getY() <= (float) this.margin)) {
                    this.thumbPosition.set(
                            this.clampToTriangleX(event.getX(), event.getY()),
                            AnimUtils.maxFloat(this.margin,
                                    Math.min((float) this.getMeasuredHeight() - (float) this.margin - this.radius / 2.0F, event.getY()))
                    );
                } else {
                    this.thumbPosition.set(
                            AnimUtils.maxFloat(this.margin + this.radius / 2.0F, Math.min((float) this.getMeasuredWidth() - (float) this.margin - this.radius / 2.0F, event.getX())),
                            AnimUtils.maxFloat(this.margin, Math.min((float) this.getMeasuredHeight() - (float) this.margin - this.radius / 2.0F, event.getY()))
                    );
                }
        }

        // value is 1 at y = margin and 0 at the lowest thumb row; with height 300, margin 45 and
        // radius 36 the span is 192, so y = 141 gives 0.5.
        value = 1.0f - (thumbPosition.y - (float) margin) / ((float) getMeasuredHeight() - (float) margin * 2 - radius / 2.f);

        if (colorChangedListener != null) {
            colorChangedListener.onColorChanged(Color.HSVToColor(getHsv()));
        }

        invalidate();

        // The divisor is a row width that grows from half the usable width at value 0 to all of it
        // at value 1: width 300 gives 87..174, so value 0.5 and x = 150 give 87 / 130.5 ≈ 0.67.
        saturation = (thumbPosition.x - (float) margin - radius / 2.f) /
                floatEvaluator.evaluate(value, ((float) getMeasuredWidth() - (float) margin * 2 - radius) / 2, (float) getMeasuredWidth() - (float) margin * 2 - radius);
        return true;
    }

    // 把三角形外的点按纵向比例收回到对应一侧的斜边上，返回其 x 坐标
    public final float clampToTriangleX(float inputX, float inputY) {
        // yRatio is clamped to 0..1; the result runs from the side's thumb limit at the top
        // (margin + radius/2 on the left, width - margin - radius/2 on the right) to width/2 at
        // the bottom, so a right-side point with width 300 and yRatio 0.5 gives 237 - 0.5 × 87 =
        // 193.5.
        float minY = margin;
        float maxY = (float) this.getMeasuredHeight() - (float) this.margin - this.radius / 2.0F;
        float yRatio = (inputY - minY) / (maxY - minY);
        float middleWidth = (float) (this.getMeasuredWidth() / 2);
        float evaluatedX = 0.0F;
        float endValue = 0.0F;
        if (inputX >= middleWidth) {
            evaluatedX = AnimUtils.maxFloat(0.0F, Math.min(1.0F, yRatio));
            endValue = (float) this.getMeasuredWidth() - (float) this.margin - this.radius / 2.0F;
        } else {
            evaluatedX = AnimUtils.maxFloat(0.0F, Math.min(1.0F, yRatio));
            endValue = (float) this.margin + this.radius / 2.0F;
        }

        return floatEvaluator.evaluate(evaluatedX, endValue, this.getMeasuredWidth() / 2);
    }

    private LinearGradient getBlackMaskLinearGradient() {
        return (LinearGradient) blackMaskGradientLazy.get();
    }

    private LinearGradient getLightMaskLinearGradient() {
        return (LinearGradient) lightMaskGradientLazy.get();
    }
}
