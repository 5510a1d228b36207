package app.util.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends a visibility fade: the animator is kept in AnimUtils.animators while it runs; at the end a
 * hidden view takes its new visibility and gets its starting alpha back for the next show.
 */
class VisibilityAnimatorListener(
    val target: View,
    val animator: Animator,
    val visibility: Int,
    val startAlpha: Float
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        AnimUtils.animators[target] = animator
    }

    override fun onAnimationEnd(animation: Animator) {
        if (AnimUtils.animators[target] === animator) {
            AnimUtils.animators.remove(target)
        }
        if (visibility != View.VISIBLE) {
            target.visibility = visibility
            target.alpha = startAlpha
        }
    }
}
