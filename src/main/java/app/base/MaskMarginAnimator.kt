/*
 * Animator update listener that writes the animated value into the bottom margin of both the mask
 * background and the clip scroll view, so both edges move together on each frame. The left, top
 * and right margins are kept as they are.
 */
package app.base

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.renlefen.ai.ui.AIModuleDetailActivity

class MaskMarginAnimator(private val activity: AIModuleDetailActivity, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val binding = activity.getBinding()
                (binding.maskBackgroundView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // animatedValue is cast to Int, so the driving animator must produce Int
                    // values; a float animator would throw ClassCastException here.
                    setMargins(leftMargin, topMargin, rightMargin, animation.animatedValue as Int)
                    // Assigning layoutParams back is what requests a new layout; changing the
                    // margins in place alone would not redraw the view.
                    binding.maskBackgroundView.layoutParams = this
                }
                (binding.clipRootScrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(leftMargin, topMargin, rightMargin, animation.animatedValue as Int)
                    binding.clipRootScrollView.layoutParams = this
                }
            }

            else -> {
                val binding = activity.getBinding()
                (binding.maskBackgroundView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Same update as the mode 0 branch: both views get the same bottom margin.
                    setMargins(leftMargin, topMargin, rightMargin, animation.animatedValue as Int)
                    binding.maskBackgroundView.layoutParams = this
                }
                (binding.clipRootScrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(leftMargin, topMargin, rightMargin, animation.animatedValue as Int)
                    binding.clipRootScrollView.layoutParams = this
                }
            }
        }
    }
}
