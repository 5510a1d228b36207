/*
 * Turns ValueAnimator updates into view changes on the creator archive screen, with mode chosen
 * when the listener is built. Mode 0 expects Float values and moves the title, count, mask and
 * style clip together while fading in both backgrounds. The other modes expect Int values and
 * write them to the bottom margins of the mask and the style clip. HeaderScrollListener uses modes
 * 1 and 2 for its 15dp and -40dp margin animations.
 */
package app.ui.home

import android.animation.ValueAnimator
import android.view.ViewGroup
import kotlin.math.max

class OffsetAnimatorListener(
    private val owner: CreatorArchiveFragment,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    // Mode 0 drives the entry animation; the other modes animate the bottom margins of the mask and the style clip.
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // A mode-0 listener needs a Float animator; an Int animator fails on this cast.
                val value = animator.animatedValue as Float
                owner.binding.titleLayout.translationY = value
                owner.binding.archiveCountText.translationY = value
                owner.binding.maskBackgroundView.translationY = value
                owner.binding.clipAiStyle.translationY = value
                // The backgrounds' alpha follows the animated fraction, not the value, so the fade
                // stays between 0 and 1 whatever range the translation covers.
                owner.binding.headerBackground.alpha = animator.animatedFraction
                owner.binding.contentBackground.alpha = animator.animatedFraction
            }
            1 -> {
                val m = owner.binding.maskBackgroundView.layoutParams as ViewGroup.MarginLayoutParams
                m.setMargins(m.leftMargin, m.topMargin, m.rightMargin, animator.animatedValue as Int)
                owner.binding.maskBackgroundView.layoutParams = m
                val m1 = owner.binding.clipAiStyle.layoutParams as ViewGroup.MarginLayoutParams
                // The mask may take a negative margin, but the clip's is floored at 0. During a
                // -40dp animation the mask goes below zero while the clip stays at 0.
                m1.setMargins(
                    m1.leftMargin, m1.topMargin, m1.rightMargin,
                    max(0, animator.animatedValue as Int)
                )
                owner.binding.clipAiStyle.layoutParams = m1
            }
            else -> {
                // This branch matches mode 1 exactly; only the modes' interpolators and end
                // values, set by the caller, differ.
                val m = owner.binding.maskBackgroundView.layoutParams as ViewGroup.MarginLayoutParams
                m.setMargins(m.leftMargin, m.topMargin, m.rightMargin, animator.animatedValue as Int)
                owner.binding.maskBackgroundView.layoutParams = m
                val m1 = owner.binding.clipAiStyle.layoutParams as ViewGroup.MarginLayoutParams
                m1.setMargins(
                    m1.leftMargin, m1.topMargin, m1.rightMargin,
                    max(0, animator.animatedValue as Int)
                )
                owner.binding.clipAiStyle.layoutParams = m1
            }
        }
    }
}
