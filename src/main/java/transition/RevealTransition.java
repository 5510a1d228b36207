package transition;

import android.animation.Animator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

/**
 * Enter transition that reveals the view in a growing circle from (centerX, centerY), the point
 * that was touched, until the whole view is shown.
 */
public final class RevealTransition extends Transition {
    private static final String PROP_SIZE = "transition:RevealTransition:size";
    public final float centerX;
    public final float centerY;

    public RevealTransition(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    private static void capture(TransitionValues values) {
        values.values.put(PROP_SIZE, new int[]{values.view.getWidth(), values.view.getHeight()});
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        capture(values);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        capture(values);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (endValues == null) {
            return null;
        }
        View view = endValues.view;
        int[] size = (int[]) endValues.values.get(PROP_SIZE);
        if (size == null || size[0] <= 0 || size[1] <= 0) {
            return null;
        }
        // The end radius reaches the corner farthest from the centre.
        float dx = Math.max(this.centerX, size[0] - this.centerX);
        float dy = Math.max(this.centerY, size[1] - this.centerY);
        return ViewAnimationUtils.createCircularReveal(view, (int) this.centerX, (int) this.centerY, 0f, (float) Math.hypot(dx, dy));
    }
}
