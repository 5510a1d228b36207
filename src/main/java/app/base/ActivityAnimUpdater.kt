/*
 * One update listener drives four different animations of the Unity screen, and kind chooses which
 * views change. Kinds 0 and 2 cast animatedValue to Float and the last branch casts it to Int, so
 * the animator must produce that type; kind 1 reads only the fraction.
 */
package app.base

import android.animation.ValueAnimator
import app.ui2.AppUtils
import app.util.anim.AnimUtils
import com.renlefen.ai.ui.UnityActivity

class ActivityAnimUpdater(private val activity: UnityActivity, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> activity.binding.k.rotation = animation.animatedValue as Float
            1 -> {
                // The fraction is multiplied by 3 and by 2, so these two alphas advance three and
                // two times as fast as the width change below.
                activity.binding.u.alpha = AppUtils.FLOAT_EVALUATOR.evaluate(animation.animatedFraction * 3f, 1f, 0f).toFloat()
                activity.binding.r.alpha = AppUtils.FLOAT_EVALUATOR.evaluate(animation.animatedFraction * 2f, 1f, 0f).toFloat()
                val btn = activity.binding.v
                val params = btn.layoutParams
                params.width = AppUtils.INT_EVALUATOR.evaluate(animation.animatedFraction, AnimUtils.dpToPxRounded(activity, 216f), AnimUtils.dpToPxRounded(activity, 64f))
                btn.layoutParams = params
            }
            2 -> activity.binding.i.alpha = animation.animatedValue as Float
            else -> {
                val other = activity.binding.d
                val params = other.layoutParams
                params.height = animation.animatedValue as Int
                other.layoutParams = params
                val f = animation.animatedFraction
                val gridView = activity.binding.e
                // The grid fades out over the first half and back in over the second: f=0.25 gives
                // 1-1.8*0.5=0.1, f=0.5 gives 0 and f=1 gives 1.
                if (f < 0.5f) gridView.alpha = 1f - 1.8f * (f / 0.5f)
                else gridView.alpha = (f - 0.5f) / 0.5f
            }
        }
    }
}
