/*
 * Runs one of three per-frame updates on a SlideSheetLayout, chosen by kind: store the animated
 * translation, report it to the callback, or fade the mask from transparent to maskViewColor.
 */
package app.panel

import android.animation.ValueAnimator

class MultiStepAnimator(val owner: SlideSheetLayout, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                owner.currTranslateY = valueAnimator.animatedValue as Float
            }
            1 -> {
                // Reports currTranslateY as last stored, not this animator's own value.
                owner.currTranslateYCallback?.invoke(owner.currTranslateY)
            }
            else -> {
                owner.maskView.setBackgroundColor(
                    owner.argbEvaluator.evaluate(valueAnimator.animatedFraction, 0, owner.maskViewColor) as Int
                )
            }
        }
    }
}
