package app.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import app.util.anim.AnimUtils

/**
 * Keeps the running text-colour animator of textView in AnimUtils.animators while it runs, so a
 * later change can end it first.
 */
class TextColorAnimatorListener(val textView: TextView, val animator: Animator) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        AnimUtils.animators[textView] = animator
    }

    override fun onAnimationEnd(animation: Animator) {
        if (AnimUtils.animators[textView] === animator) {
            AnimUtils.animators.remove(textView)
        }
    }
}
