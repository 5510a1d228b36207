/*
 * Animates a PinchImageView's outer matrix from one matrix to another over 200 ms. The constructor
 * snapshots both matrices as nine-value arrays, and each frame blends them entry by entry into
 * currentValues, writes that into target.outerMatrix, then has the view refresh and redraw.
 */
package app.gesture;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.renlefen.ai.ui.widget.PinchImageView;

public final class MatrixAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PinchImageView target;
    public final float[] startValues;
    public final float[] endValues;
    public final float[] currentValues;

    public MatrixAnimator(PinchImageView target, Matrix startMatrix, Matrix endMatrix, int flags) {
        super();
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.currentValues = new float[9];
        this.target = target;
        // Progress runs from 0 to 1, and onAnimationUpdate uses it as the blend weight.
        this.setFloatValues(0.0F, 1.0F);
        this.setDuration(200L);
        this.addUpdateListener(this);
        // The values are copied now, so changing either matrix after construction does not alter
        // the animation.
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        float progress = (Float) value;

        for (int i = 0; i < 9; ++i) {
            float startValue = this.startValues[i];
            float endValue = this.endValues[i];
            // This is a linear blend per entry: a start scale of 1, an end scale of 2 and progress
            // 0.5 give 1.5.
            float current = startValue + (endValue - startValue) * progress;
            this.currentValues[i] = current;
        }

        this.target.outerMatrix.setValues(this.currentValues);
        this.target.refreshMatrix();
        target.invalidate();
    }
}
