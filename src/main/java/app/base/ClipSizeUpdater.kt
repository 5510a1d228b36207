/*
 * Moves a shape between two values by the animated fraction, for one of two owners chosen by kind.
 * Kind 0 works on the Unity screen's camera mask with RectF ends. Any other kind resizes a view of
 * MagicResultFragment between two Size values, applying one shared fraction to width and height.
 * The owner and both ends are untyped, so the caller must pass the types the kind expects, or the
 * casts fail.
 */
package app.base

import android.animation.ValueAnimator
import android.graphics.RectF
import android.util.Size
import app.ui.home.MagicResultFragment
import app.ui2.AppUtils
import com.renlefen.ai.ui.UnityActivity

class ClipSizeUpdater(private val owner: Any, private val from: Any, private val to: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The editor's mask: the hollow rect moves from one size to the other by fraction.
                val mask = (owner as UnityActivity).binding.cameraMaskDisplay
                val f = from as RectF
                val t = to as RectF
                val e = AppUtils.FLOAT_EVALUATOR
                val p = animation.animatedFraction
                // The rect is changed in place, and that alone does not redraw the view, so
                // invalidate is called.
                mask.hollowRect.set(e.evaluate(p, f.left, t.left), e.evaluate(p, f.top, t.top), e.evaluate(p, f.right, t.right), e.evaluate(p, f.bottom, t.bottom))
                mask.invalidate()
            }
            else -> {
                val f = owner as MagicResultFragment
                val f2 = from as Size
                val t2 = to as Size
                val v = f.binding.d
                val params = v.layoutParams
                val evaluator = AppUtils.INT_EVALUATOR
                params.width = evaluator.evaluate(animation.animatedFraction, f2.width, t2.width)
                params.height = evaluator.evaluate(animation.animatedFraction, f2.height, t2.height)
                v.layoutParams = params
            }
        }
    }
}
