/*
 * A vertical hue strip that fills its area with a rounded gradient and draws a full-width bar at
 * the current position. Touch down and move clamp the y coordinate to the view height and turn it
 * into a hue from 0 to 360 through updateHueFromTouch. That hue is stored as
 * currentPickerColorAngle with its pickerColor and is passed to the attached picker and the hue
 * listener. Move also lays out a color preview in the parent, and release or cancel hides that
 * preview when the parent is a ColorPreviewGroup. onMeasure and setCurrentColor go the other way,
 * placing touchPoint from the stored hue, and touchPoint and bounds are shared by touch handling,
 * drawing and measuring.
 */
package com.renlefen.ui.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.anim.AnimUtils;

import app.callback.ActionCallback;

import app.colorpicker.AbstractColorPicker;
import app.colorpicker.PopupPositionListener;
import app.colorpicker.ViewFactory;

import app.util.bitmap.BitmapUtils;

import app.lazyinit.LazyValue;

import app.util.view.ViewUtils;

public final class ColorRibbon extends View implements PopupPositionListener {

    public final LazyValue gradientCache;
    public final Paint gradientPaint;
    public final Paint indicatorPaint;
    public final float indicatorRadius;
    public final float indicatorInset;

    /**
     * Scratch array reused by setCurrentPickerColorAngle for each hue-to-color conversion.
     */
    public final float[] hsvBuffer;
    /**
     * Filled by getLocationOnScreen in onMeasure.
     */
    public final int[] screenLocation;
    public final float cornerRadius;
    public float animateZoomVal;
    /**
     * Extra horizontal inset of the indicator in pixels, recomputed by each onDraw through
     * resolvePadding.
     */
    public int edgeInset;

    public AbstractColorPicker attachBoard;

    @ColorInt
    public int pickerColor;

    public float currentPickerColorAngle;
    /**
     * Last touch position; only y is used for hue and drawing, and touch handling keeps it between
     * 0 and the measured height.
     */
    public final PointF touchPoint;
    /**
     * Holds the on-screen view rectangle after onMeasure, but each move event overwrites it with a
     * zero-width rectangle around the touch for the preview layout.
     */
    public final Rect bounds;

    @Nullable
    public ActionCallback onColorHueChangeListener;

    public ColorRibbon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        gradientCache = new LazyValue(new ViewFactory(this, 2));

        gradientPaint = new Paint(1);

        Paint paint = new Paint(1);
        paint.setColor(-16777216);
        paint.setStyle(Paint.Style.FILL);

        indicatorPaint = paint;
        indicatorRadius = AnimUtils.dpToPx(getContext(), 4f);
        indicatorInset = AnimUtils.dpToPx(getContext(), 2f);

        // ribbonColors is a field initializer, so it already holds its values here even though it
        // is declared below the constructor.
        pickerColor = ribbonColors[0];
        hsvBuffer = new float[3];

        screenLocation = new int[2];

        cornerRadius = AnimUtils.dpToPx(getContext(), 12f);

        new ArgbEvaluator();

        touchPoint = new PointF();
        bounds = new Rect();
        AnimUtils.dpToPx(context, 1f);
        AnimUtils.dpToPx(context, 52f);
        AnimUtils.dpToPx(context, 5f);
    }

    /**
     * The same value starts and ends the list, so both ends of the ribbon match, as hue 0 and hue
     * 360 do.
     */
    public final int[] ribbonColors = (new int[]{-65536, -33024, -256, -8388864, -16711936, -16711809, -16711681, -16744449, -16776961, -8453889, -65281, -65409, -65536});

    // The gradient is created lazily by the factory passed to gradientCache.
    private final LinearGradient getLinearGradient() {
        return (LinearGradient) gradientCache.getValue();
    }

    public final float getCurrentPickerColorAngle() {
        return this.currentPickerColorAngle;
    }

    /**
     * Turns the hue into a color at full saturation and full value; nothing is recomputed or
     * redrawn when the angle is unchanged.
     */
    public final void setCurrentPickerColorAngle(float value) {
        if (currentPickerColorAngle != value) {
            currentPickerColorAngle = value;
            hsvBuffer[0] = value;
            hsvBuffer[1] = 1.0F;
            hsvBuffer[2] = 1.0F;
            pickerColor = Color.HSVToColor(hsvBuffer);
            this.invalidate();
        }
    }

    private final void setAnimateZoomVal(float value) {
        if (animateZoomVal != value) {
            animateZoomVal = value;
            this.postInvalidate();
        }
    }

    @Nullable
    public final AbstractColorPicker getAttachBoard() {
        return this.attachBoard;
    }

    public final void setAttachBoard(AbstractColorPicker value) {
        if (!ViewUtils.equalsNullSafe(this.attachBoard, value)) {
            this.attachBoard = value;
        }

    }

    @Nullable
    public final ActionCallback getOnColorHueChangeListener() {
        return this.onColorHueChangeListener;
    }

    public final void setOnColorHueChangeListener(@Nullable ActionCallback value) {
        this.onColorHueChangeListener = value;
    }

    @Override
    public final void onPositionChanged(@NonNull ViewParent parentView, int x, int y, int height, @NonNull Rect outRect) {

        ViewUtils.layoutColorPreview(parentView, x, y, height, outRect);
    }

    // Maps the touch position along the ribbon to a hue in degrees.
    public final void updateHueFromTouch() {
        // With height 408 px and indicatorRadius 8 px, touch y 204 gives (204 - 4) / 400 = 0.5,
        // which is hue 180. Touch y 0 and y = height map slightly below 0 and above 360 before
        // the clamp.
        float offset = touchPoint.y - 0.0f - indicatorRadius / 2;
        float range = (float) (this.getMeasuredHeight() - 0 - indicatorRadius - 0);
        float ratio = offset / range;
        float hue = AnimUtils.maxFloat(0, Math.min(360, ratio * 360));

        // The stored angle, the attached picker and the listener all receive the clamped hue.
        setCurrentPickerColorAngle(AnimUtils.maxFloat(0, Math.min(360, hue)));
        AbstractColorPicker picker = this.attachBoard;
        if (picker != null) {
            picker.onZoomChanged(hue);
        }

        ActionCallback listener = this.onColorHueChangeListener;
        if (listener != null) {
            listener.invoke(hue);
        }

    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // The shader comes from gradientCache on every draw.
        Paint paint = gradientPaint;

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.getLinearGradient());
        float right = (float) this.getMeasuredWidth();
        float bottom = (float) this.getMeasuredHeight();
        // The ribbon corners use 12 dp like cornerRadius, but they are converted again on each
        // draw.
        float rx = AnimUtils.dpToPx(getContext(), 12f);

        float ry = AnimUtils.dpToPx(getContext(), 12f);
        canvas.drawRoundRect(0.0f, 0.0f, right, bottom, rx, ry,
                paint);

        Paint indicator = this.indicatorPaint;
        // The bar is indicatorRadius tall and centered on the touch, but it is clamped inside the
        // view; with height 400 and radius 8, touch 2 gives top 0 and bottom 8, so the bar keeps
        // its full 8 px at the edge.
        float curYCoord = AnimUtils.maxFloatOf(new float[]{
                Math.min(this.touchPoint.y - indicatorRadius / 2, this.getMeasuredHeight() - indicatorRadius - 0.0F),
                0.0F});
        float curEndYCoord = Math.min(
                AnimUtils.maxFloat(indicatorRadius / 2 + this.touchPoint.y, indicatorRadius + 0.0F),
                this.getMeasuredHeight() - 0.0F);

        // Computed from the clamped top and bottom, so the narrowing follows the drawn bar rather
        // than the raw touch.
        edgeInset = resolvePadding(curYCoord, curEndYCoord);
        float left = indicatorInset + (float) edgeInset;
        float rightEdge = (float) this.getMeasuredWidth() - indicatorInset - (float) edgeInset;
        float radius = cornerRadius;
        canvas.drawRoundRect(left, curYCoord, rightEdge, curEndYCoord, radius, radius, indicator);

    }

    // Narrows the indicator as it approaches the rounded ends of the ribbon.
    private final int resolvePadding(float curYCoord, float curEndYCoord) {
        int padding = 0;
        if (curYCoord < cornerRadius) {
            // Near the top the padding falls linearly to 0 at half of cornerRadius; with
            // cornerRadius 24 px, top 0 gives 12, top 6 gives 6, and top 12 or more gives 0 after
            // maxInt.
            padding = AnimUtils.maxInt(0, (int) (cornerRadius * (1.0F - curYCoord / (cornerRadius / 2.0F))) / 2);
        } else if (curEndYCoord > this.getMeasuredHeight() - cornerRadius) {
            padding = AnimUtils.maxInt(0, (int) (cornerRadius * (1.0F - (this.getMeasuredHeight() - curEndYCoord) / (cornerRadius / 2.0F))) / 2);
        }

        return padding;
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        int action = event.getAction();
        // Raw action codes are 0 down, 1 up, 2 move and 3 cancel. Any other action changes nothing.
        // getAction is not masked, so multi-pointer actions also fall through.
        if (action != 0) {
            if (action != 1 && action != 3) {
                if (action == 2) {
                    // Same clamp as on down, so dragging past either end pins the hue at its
                    // limit.
                    this.touchPoint.set(event.getX(),
                            AnimUtils.maxFloat(0.0F,
                                    Math.min(event.getY(), (float) this.getMeasuredHeight())));
                    this.updateHueFromTouch();
                    float touchY = this.touchPoint.y;
                    // The preview anchor spans one indicatorRadius above and below the touch with
                    // zero width, and it reuses bounds.
                    this.bounds.set(0, (int) (touchY - this.indicatorRadius),
                            0, (int) (touchY + this.indicatorRadius));
                    ViewParent parent = this.getParent();
                    ViewUtils.layoutWithDefaults(this, parent, 0, this.pickerColor, bounds, 10);
                }
            } else {
                // On release or cancel the preview is hidden and collapsed to an empty layout.
                ViewParent viewParent = this.getParent();
                if (viewParent instanceof ColorPreviewGroup) {

                    ColorPreviewGroup group = (ColorPreviewGroup) viewParent;
                    // Clears the animating flag that touch down set on the group.
                    group.animating = false;
                    AnimUtils.animateGone(group.getColorPreviewView(), 0L, 7);
                    group.getColorPreviewView().layout(0, 0, 0, 0);
                }
            }
        } else {
            ViewParent parent = this.getParent();
            // Down marks the parent group as animating and calls BitmapUtils.performFeedback
            // before the hue is set.
            if (parent instanceof ColorPreviewGroup) {
                ((ColorPreviewGroup) parent).animating = true;
            }

            Context context = getContext();

            BitmapUtils.performFeedback(context);
            this.touchPoint.set(event.getX(),
                    AnimUtils.maxFloat(0.0F, Math.min(event.getY(),
                            (float) this.getMeasuredHeight())));
            this.updateHueFromTouch();
        }

        // Returning true for every action keeps later move and up events coming to this view after
        // down.
        return true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Places the indicator from the stored hue as (height - indicatorRadius) * angle / 360, so
        // height 408, radius 8 and angle 90 give y 100.
        this.touchPoint.set(0.0F, ((float) this.getMeasuredHeight() -
                (float) 2 * 0.0F - this.indicatorRadius) *
                (this.currentPickerColorAngle / (float) 360));
        // Screen coordinates can change with layout, so bounds is refreshed on every measure.
        this.getLocationOnScreen(this.screenLocation);
        int rectX = this.screenLocation[0];
        int rectY = this.screenLocation[1];
        int rectRight = this.getMeasuredWidth() + rectX;
        int rectBottom = this.getMeasuredHeight() + this.screenLocation[1];
        this.bounds.set(rectX, rectY, rectRight, rectBottom);
    }

    /**
     * hsv needs at least one element; only hsv[0] sets the hue here, and the whole array goes to
     * the picker through setPickerColor. Unlike touch, this path does not invoke the hue listener.
     */
    public final void setCurrentColor(@NonNull float[] hsv) {
        setCurrentPickerColorAngle(hsv[0]);
        touchPoint.set(0f, ((float) this.getMeasuredHeight()
                - 2 * 0.0F - indicatorRadius) * (this.currentPickerColorAngle / (float) 360));
        float tempY = this.touchPoint.y;
        this.getMeasuredHeight();
        AbstractColorPicker picker = this.attachBoard;
        if (picker != null) {
            picker.setPickerColor(hsv);
        }

    }

}
