/*
 * Collapses the AI style screen's header for a given scroll position, using the same steps as
 * HeaderScrollListener. The position is clamped to a progress from 0 to 1 over totalHeight less
 * 15dp. The progress then sets the mask top margin, the title's margin and scale, and the header
 * info view's alpha. It holds no state, so each call depends only on scrollY.
 */
package app.ui.home

import android.view.ViewGroup
import app.ui2.AppUtils
import app.util.anim.AnimUtils
import com.renlefen.ai.ui.UnityActivity
import kotlin.math.max
import kotlin.math.min

class OffsetCalculator(private val totalHeight: Int, private val owner: AIStyleFragment) {

    fun applyScroll(scrollY: Int) {
        // Scroll positions below zero give progress 0, and positions past totalHeight less 15dp
        // give 1.
        val progress = max(0f, min(1f, scrollY / (totalHeight - AnimUtils.dpToPx(UnityActivity.instance, 15f))))
        val maskParams = owner.binding.maskBackgroundView.layoutParams as ViewGroup.MarginLayoutParams
        // The mask's top margin moves from totalHeight down to 15dp.
        val maskTargetMargin = AppUtils.INT_EVALUATOR.evaluate(
            progress, totalHeight, AnimUtils.dpToPxRounded(UnityActivity.instance, 15f)
        )!!.toInt()
        maskParams.setMargins(maskParams.leftMargin, maskTargetMargin, maskParams.rightMargin, maskParams.bottomMargin)
        owner.binding.maskBackgroundView.layoutParams = maskParams
        val headerParams = owner.binding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        val headerTargetMargin = AppUtils.INT_EVALUATOR.evaluate(
            progress,
            AnimUtils.dpToPxRounded(UnityActivity.instance, 160f),
            AnimUtils.dpToPxRounded(UnityActivity.instance, 60f)
        )!!.toInt()
        headerParams.setMargins(headerParams.leftMargin, headerTargetMargin, headerParams.rightMargin, headerParams.bottomMargin)
        owner.binding.titleLayout.layoutParams = headerParams
        // The title shrinks to 60% scale at full progress, with the same factor on both axes.
        val scaleTarget = AppUtils.FLOAT_EVALUATOR.evaluate(progress, 1f, 0.6f)!!.toFloat()
        owner.binding.titleLayout.scaleX = scaleTarget
        owner.binding.titleLayout.scaleY = owner.binding.titleLayout.scaleX
        owner.binding.headerInfoView.alpha = AppUtils.FLOAT_EVALUATOR.evaluate(progress, 2f, 0f)!!
    }
}
