package app.util.anim

import android.animation.ValueAnimator
import android.view.View
import com.fenredex.ui.widget.ClipImageView
import com.fenredex.ui.widget.ClipRadiusLayout
import com.renlefen.ui.timeline.PofiTimeline
import java.math.BigDecimal

/**
 * Applies a Float animated value to target: alpha for mode 0, corner radius (or a timeline's
 * scroll position) for mode 1, scaleX for
 * modes 2 and 4, and scaleY for mode 3 and any other mode.
 */
class AnimationUpdateListener(val target: View, val mode: Int): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode){
            0 -> target.alpha = animation.animatedValue as Float
            1 -> {
                // Views other than the two clip types and the timeline ignore mode 1.
                when (target) {
                    is PofiTimeline -> {
                        target.setScrolledX(BigDecimal.valueOf((animation.animatedValue as Float).toDouble()))
                    }
                    is ClipRadiusLayout -> {
                        target.setRadius(animation.animatedValue as Float)
                    }
                    is ClipImageView -> {
                        target.setRadius(animation.animatedValue as Float)
                    }
                }
            }
            2 -> target.scaleX = animation.animatedValue as Float
            3 -> target.scaleY = animation.animatedValue as Float
            4 -> target.scaleX = animation.animatedValue as Float
            else -> target.scaleY = animation.animatedValue as Float
        }
    }
}
