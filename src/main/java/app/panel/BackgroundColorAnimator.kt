/*
 * Fades the owner's mask view from startColor to fully transparent by setting its background, on
 * each frame, to the ARGB blend at the animation's elapsed fraction.
 */
package app.panel

import android.animation.ValueAnimator
import android.graphics.Color

class BackgroundColorAnimator(val owner: SlideSheetLayout, val startColor: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.maskView.setBackgroundColor(
            owner.argbEvaluator.evaluate(
                animation.animatedFraction,
                startColor,
                Color.TRANSPARENT
            ) as Int
        )
    }
}
