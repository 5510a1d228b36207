/*
 * Animates the corner radius of a ClipRadiusLayout as it enters. The start value is fixed at
 * construction, and the end value is read from the laid-out view. createAnimator then runs a float
 * animator between the two, which sets the radius on the layout each frame.
 */
package transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.ViewGroup;

import com.fenredex.ui.widget.ClipRadiusLayout;

/**
 * Enter transition of a ClipRadiusLayout: its corners start at startRadius (the rounded card it
 * grows from) and animate to the radius the layout has at the end.
 */
public final class CornerRadiusTransition extends Transition {
    private static final String PROP_RADIUS = "transition:CornerRadiusTransition:radius";
    public final float startRadius;

    public CornerRadiusTransition(float startRadius) {
        this.startRadius = startRadius;
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        // Only ClipRadiusLayout views record a value, so other views in the scene get no animator.
        if (values.view instanceof ClipRadiusLayout) {
            values.values.put(PROP_RADIUS, this.startRadius);
        }
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        if (values.view instanceof ClipRadiusLayout) {
            // The end radius is read from the top-left corner alone.
            values.values.put(PROP_RADIUS, ((ClipRadiusLayout) values.view).getLeftTopRadius());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A view absent from either scene has null values, and no animator is made for it.
        if (startValues == null || endValues == null || !(endValues.view instanceof ClipRadiusLayout)) {
            return null;
        }
        Object from = startValues.values.get(PROP_RADIUS);
        Object to = endValues.values.get(PROP_RADIUS);
        // A value that was never captured, or a start equal to the end (16 against 16), needs no
        // animation.
        if (!(from instanceof Float) || !(to instanceof Float) || from.equals(to)) {
            return null;
        }
        final ClipRadiusLayout layout = (ClipRadiusLayout) endValues.view;
        ValueAnimator animator = ValueAnimator.ofFloat((Float) from, (Float) to);
        // Each frame pushes the current interpolated radius to the layout captured from the end
        // values.
        animator.addUpdateListener(animation -> layout.setRadius((Float) animation.getAnimatedValue()));
        return animator;
    }
}
