/*
 * Draws single-line text with a moving highlight. The text paint's shader is a horizontal gradient
 * running from text colour to streamer colour, streamer colour again, then text colour, and each
 * onDraw slides its local matrix right by stepTranslateX. Once the offset passes the view width it
 * wraps to minus width times spacingRoundOnce. While animating is true, each draw schedules the
 * next one after 100 / animationSpeed ms.
 */
package com.renlefen.ai.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class StreamerTextView extends AppCompatTextView {
    public float animationSpeed;
    public boolean animating;
    public final Matrix gradientMatrix;
    public LinearGradient gradient;
    public int streamerColor;
    public float stepTranslateX;
    public float translateX;
    public float spacingRoundOnce;

    public StreamerTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.gradientMatrix = new Matrix();
        // -65536 is Color.RED, the default highlight colour.
        this.streamerColor = -65536;
        this.animationSpeed = 1.0f;
        this.stepTranslateX = 10.0f;
        this.spacingRoundOnce = 2.0f;
        setStreamerColor(this.streamerColor);
    }

    public final float getSpacingRoundOnce() {
        return this.spacingRoundOnce;
    }

    public final float getStepTranslateX() {
        return this.stepTranslateX;
    }

    public final int getStreamerColor() {
        return this.streamerColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.translateX += this.stepTranslateX;
        // In a 200-pixel view with step 10 and spacing 2, the offset climbs past 200 and then
        // restarts at -400, leaving a gap before the band returns.
        if (this.translateX > ((float) getWidth())) {
            this.translateX = (-((float) getWidth())) * this.spacingRoundOnce;
        }
        this.gradientMatrix.setTranslate(this.translateX, 0.0f);
        LinearGradient linearGradient = this.gradient;
        if (linearGradient != null) {
            linearGradient.setLocalMatrix(this.gradientMatrix);
        }
        if (this.animating) {
            // Speed 1 gives 100 ms between frames and speed 2 gives 50 ms; only a NaN speed
            // reaches the throw.
            double delay = 100 / this.animationSpeed;
            if (Double.isNaN(delay)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            postInvalidateDelayed(Math.round(delay));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.animating) {
            // The gradient takes its size from the measured dimensions, which are still zero when
            // the constructor first builds it, so a remeasure rebuilds it at the real width.
            setStreamerColor(this.streamerColor);
        }
    }

    @Override
    public void setLines(int i) {
        // Any requested count is replaced by 1, keeping the text on one line.
        super.setLines(1);
    }

    @Override
    public void setMaxLines(int i) {
        super.setMaxLines(1);
    }

    public final void setSpacingRoundOnce(float f) {
        this.spacingRoundOnce = f;
    }

    public final void setStepTranslateX(float f) {
        this.stepTranslateX = f;
    }

    public final void setStreamerColor(int i) {
        this.streamerColor = i;
        // Stops 0.4 to 0.6 make the highlight the middle fifth of the gradient, and CLAMP extends
        // the text colour past both ends.
        setGradient(new LinearGradient(0.0f, ((float) getMeasuredHeight()) / 2.0f, (float) getMeasuredWidth(), ((float) getMeasuredHeight()) / 2.0f, new int[]{getCurrentTextColor(), this.streamerColor, this.streamerColor, getCurrentTextColor()}, new float[]{0.0f, 0.4f, 0.6f, 1.0f}, Shader.TileMode.CLAMP));
        // Restarts the sweep at minus twice the width, using a fixed 2 rather than
        // spacingRoundOnce.
        this.translateX = (-((float) getWidth())) * 2.0f;
        this.gradientMatrix.setTranslate((-((float) getWidth())) * 2.0f, 0.0f);
        LinearGradient linearGradient = this.gradient;
        if (linearGradient != null) {
            linearGradient.setLocalMatrix(this.gradientMatrix);
        }
    }

    private final void setGradient(LinearGradient linearGradient) {
        this.gradient = linearGradient;
        LinearGradient linearGradient2 = this.gradient;
        if (linearGradient2 != null) {
            getPaint().setShader(this.gradient);
        }
    }
}
