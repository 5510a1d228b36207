/*
 * On every frame, recolors a switcher's GradientDrawable to the animator's current color and
 * reassigns it as the switcher's background. The animator must yield Int values, or the cast
 * throws ClassCastException.
 */
package app.panel

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import com.fenredex.ui.widget.Switcher

class SwitcherBackgroundAnimator(
    val switcher: Switcher,
    val background: GradientDrawable,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                background.setColor(valueAnimator.animatedValue as Int)
                switcher.background = background
            }
            else -> {
                background.setColor(valueAnimator.animatedValue as Int)
                switcher.background = background
            }
        }
    }
}
