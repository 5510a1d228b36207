/*
 * Routes a ValueAnimator's frames to one of four updates chosen by kind, casting target and extra
 * to the types each case expects. Kind 0 redraws a holder's container parent, kind 1 resizes an
 * action layout and fades its mask, and kind 2 refits an image matrix. Any other kind forwards to
 * the color picker wheel's zoom handler.
 */
package app.ui.anim

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.ActivityLayoutBinding
import app.ui2.AppUtils.FLOAT_EVALUATOR as floatEvaluator
import app.picker.PickerStateHolder
import app.tasks2.ContainerBinding
import app.tasks2.HolderState
import com.renlefen.ai.ui.UnityActivity
import com.renlefen.ui.widget.ColorPickerWheel
import kotlin.jvm.internal.Ref

class AnimationDispatcher(val kind: Int, val target: Any?, val extra: Any?) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Builds kind 2 with the holder as target and the view as extra, the same order in which the
     * kind-2 branch casts them back.
     */
    constructor(view: View, pickerStateHolder: PickerStateHolder) : this(2, pickerStateHolder, view)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val holderState = target as HolderState
                ((holderState.binding as ContainerBinding).containerView.parent as View).invalidate()
            }
            1 -> {
                val unityActivity = target as UnityActivity
                val actionLayoutState = extra as Ref.BooleanRef
                // Picks the interpolation endpoints from the flag: true runs alpha from 0 to 1,
                // false from 1 to 0.
                val float = if (actionLayoutState.element) 0.0f else 1.0f
                val float2 = if (actionLayoutState.element) 1.0f else 0.0f
                val view = (unityActivity.binding as ActivityLayoutBinding).actionLayout
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                // The animator must produce Int heights. Reassigning layoutParams is what makes
                // the view request a new layout.
                layoutParams.height = animation.animatedValue as Int
                view.layoutParams = layoutParams
                // Fades the mask in while the action layout opens and out while it closes.
                (unityActivity.binding as ActivityLayoutBinding).actionLayoutMask.alpha = floatEvaluator.evaluate(animation.animatedFraction, float, float2) as Float
            }
            2 -> {
                val pickerStateHolder = target as PickerStateHolder
                val view = extra as View?
                if (view is ImageView && view.scaleType == ImageView.ScaleType.MATRIX) {
                    // Scales the image to the view's width and keeps it aligned to the bottom edge.
                    val scale = view.width / pickerStateHolder.sourceWidth.toFloat()
                    val matrix = Matrix().apply {
                        setScale(scale, scale)
                        // Example: a view 1080 wide and 1000 tall with a 540x400 source gives
                        // scale 2, so the image shifts down by 1000 - 800 = 200.
                        postTranslate(0.0f, view.height - pickerStateHolder.sourceHeight * scale)
                    }
                    view.imageMatrix = matrix
                }
            }
            else -> {
                // Target must be the wheel and extra must be its own ValueAnimator.
                ColorPickerWheel.onZoomAnimationUpdate(target as ColorPickerWheel, extra as ValueAnimator, animation)
            }
        }
    }
}
