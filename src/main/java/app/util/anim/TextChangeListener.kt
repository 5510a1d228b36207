/*
 * Sets each animated ARGB value as the text colour; after 100 ms of play it swaps in targetText,
 * except when fading in from empty text.
 */
package app.util.anim

import android.animation.ValueAnimator
import android.widget.TextView

class TextChangeListener(val textView: TextView, val targetText: String, val fromEmpty: Boolean): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        textView.setTextColor(value)

        if (animation.currentPlayTime > 100 && textView.text != targetText && !fromEmpty) {
            textView.text = targetText
        }
    }
}
