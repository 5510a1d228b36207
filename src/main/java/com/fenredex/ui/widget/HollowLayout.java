/*
 * Draws a FrameLayout and then erases a rectangle from it, leaving those pixels transparent. The
 * rectangle and its offset come from layout attributes and setters. onDraw clears them with
 * hollowPaint, whose CLEAR transfer mode is set in the constructor. Callers can replace the
 * default hole with customCanvasClipAction, or turn digging off with skipDigging and draw through
 * customCanvasSkipDiggingAction instead.
 */
package com.fenredex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.callback.ActionCallback;

import com.renlefen.ai.R;

import app.util.view.ViewUtils;

public final class HollowLayout extends FrameLayout {
    public RectF hollowRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);

    public PointF hollowStartPoint = new PointF(0.0F, 0.0F);

    public final Paint hollowPaint = new Paint();

    public ActionCallback customCanvasClipAction;

    public ActionCallback customCanvasSkipDiggingAction;

    public boolean skipDigging;

    public final RectF getHollowRect() {
        return this.hollowRect;
    }

    public final void setHollowRect(RectF value) {
        ViewUtils.checkParameterNotNull(value, "value");
        // Only a value that ViewUtils.equalsNullSafe reports as different replaces the field and
        // invalidates. The field keeps the caller's object itself.
        if (!ViewUtils.equalsNullSafe(this.hollowRect, value)) {
            this.hollowRect = value;
            this.invalidate();
        }

    }

    public final PointF getHollowStartPoint() {
        return this.hollowStartPoint;
    }

    public final void setHollowStartPoint(PointF value) {
        ViewUtils.checkParameterNotNull(value, "value");
        if (!ViewUtils.equalsNullSafe(this.hollowStartPoint, value)) {
            this.hollowStartPoint = value;
            this.invalidate();
        }

    }

    public final Paint getHollowPaint() {
        return this.hollowPaint;
    }

    public final ActionCallback getCustomCanvasClipAction() {
        return this.customCanvasClipAction;
    }

    public final void setCustomCanvasClipAction(ActionCallback action) {
        this.customCanvasClipAction = action;
        this.invalidate();
    }

    public final ActionCallback getCustomCanvasSkipDiggingAction() {
        return this.customCanvasSkipDiggingAction;
    }

    public final void setCustomCanvasSkipDiggingAction(ActionCallback action) {
        this.customCanvasSkipDiggingAction = action;
        this.invalidate();
    }

    public final void setSkipDigging(boolean skipDigging) {
        this.skipDigging = skipDigging;
        this.invalidate();
    }

    public final boolean getSkipDigging() {
        return this.skipDigging;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ViewUtils.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        // With skipDigging set, nothing is cleared and only the skip action, if any, draws. The
        // layer type set by an earlier digging pass is not reset here.
        if (this.skipDigging) {
            ActionCallback skipAction = this.customCanvasSkipDiggingAction;
            if (skipAction != null) {
                skipAction.invoke(canvas);
            }

        } else {
            // A hardware layer gives the view its own offscreen buffer, so the CLEAR paint erases
            // pixels of this view's layer rather than the surface behind it. This runs on every
            // digging pass.
            this.setLayerType(View.LAYER_TYPE_HARDWARE, (Paint)null);
            // When a clip action is set, it receives the canvas, and the default rectangle and
            // hollowPaint are not used.
            if (this.customCanvasClipAction == null) {
                // Punch a transparent hole at the configured rectangle
                canvas.save();
                // The hole is the rect shifted by the start point: start (10, 20) and rect (0, 0,
                // 100, 50) clear x from 10 to 110 and y from 20 to 70. The save and restore keep
                // the translation out of later drawing.
                canvas.translate(this.hollowStartPoint.x, this.hollowStartPoint.y);
                canvas.drawRect(this.hollowRect.left, this.hollowRect.top, this.hollowRect.right, this.hollowRect.bottom, this.hollowPaint);
                canvas.restore();
            } else {
                ActionCallback clipAction = this.customCanvasClipAction;
                if (clipAction != null) {
                    clipAction.invoke(canvas);
                }
            }

        }
    }

    public HollowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ViewUtils.checkParameterNotNull(context, "context");
        this.hollowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.HollowLayout, 0, 0);
        ViewUtils.checkNotNullWithSuffix(typedArray, "getContext().obtainStyle\u2026wLayout, defaultStyle, 0)");
        // Attribute indices map to RectF left 1, top 5, right 2 and bottom 0. The start point
        // takes x from index 3 and y from index 4. Missing attributes default to 0, which gives an
        // empty hole at the origin.
        this.setHollowRect(new RectF((float)typedArray.getDimensionPixelSize(1, 0), (float)typedArray.getDimensionPixelSize(5, 0), (float)typedArray.getDimensionPixelSize(2, 0), (float)typedArray.getDimensionPixelSize(0, 0)));
        this.setHollowStartPoint(new PointF((float)typedArray.getDimensionPixelSize(3, 0), (float)typedArray.getDimensionPixelSize(4, 0)));
        typedArray.recycle();
    }
}
