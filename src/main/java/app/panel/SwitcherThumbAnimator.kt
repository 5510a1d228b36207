/*
 * Slides a switcher's thumb sideways by setting its translationX to the animator's current value
 * on each frame. The animator must yield Int values, which are converted to float pixels.
 */
package app.panel

import android.animation.ValueAnimator
import com.fenredex.ui.widget.Switcher

class SwitcherThumbAnimator(val switcher: Switcher, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                switcher.thumbView.setTranslationX((valueAnimator.animatedValue as Int).toFloat());
            }
            else -> {
                switcher.thumbView.setTranslationX((valueAnimator.animatedValue as Int).toFloat());
            }
        }
    }
}
