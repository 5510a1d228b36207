/*
 * Responds to RecyclerView scroll events in one of two ways chosen by kind. For kind 0 it compares
 * the scroll ranges of the target's s view with its r, q and a values, stores derived positions
 * and sizes in l, k, o and n, and calls g(0) or g(1). For any other kind the target is an
 * AIModuleDetailActivity: each dy is added to pendingCount, and that running total drives
 * elevations, title and info view placement, the mask view's top margin, blur and image size.
 * Finally a ValueAnimator starts toward one of two pixel targets, and the choice is kept in
 * selectedPosition so later events don't restart an animation already headed there.
 */
package app.ui.scroll

import android.animation.ValueAnimator
import android.os.Build
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.base.AIModuleRunnable
import app.base.DetailAnimatorListener
import app.base.MaskMarginAnimator
import app.databinding.AIModuleDetailBinding
import app.ui2.AppUtils
import app.util.anim.AnimUtils
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as t0_2
import com.renlefen.ai.ui.AIModuleDetailActivity
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * kind decides how target is cast: to p_2 for kind 0 and to AIModuleDetailActivity for every other
 * value, so a target of the wrong type for its kind throws ClassCastException on the first scroll
 * event.
 */
class ModuleDetailScrollListener(val target: Any, val kind: Int) : t0_2() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                // Update the scrollbar thumbs of the fast scroller
                val scroller = target as p_2
                val offset = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val scrollHeight = scroller.s.computeVerticalScrollRange()
                val availableHeight = scroller.r
                val minimumRange = scroller.a
                // t holds only when the vertical range exceeds r and r is at least a; e.g. range
                // 3000 with r 1000 and a 500 gives true, but r 400 gives false whatever the range.
                scroller.t = scrollHeight - availableHeight > 0 && availableHeight >= minimumRange
                val scrollWidth = scroller.s.computeHorizontalScrollRange()
                val availableWidth = scroller.q
                scroller.u = scrollWidth - availableWidth > 0 && availableWidth >= minimumRange
                if (!scroller.t && !scroller.u) {
                    if (scroller.v != 0) {
                        scroller.g(0)
                    }
                } else {
                    if (scroller.t) {
                        val height = availableHeight.toFloat()
                        // l takes half the visible height plus the offset and scales it by height
                        // over range: r 1000, offsetY 500 and range 4000 give (500 + 500) * 1000 /
                        // 4000 = 250.
                        scroller.l = ((height / 2.0f + offsetY) * height / scrollHeight).toInt()
                        // k is r squared over the range in integer division, e.g. 1000 * 1000 /
                        // 4000 = 250; because t requires range > r, this stays below r, so the min
                        // cap leaves it unchanged.
                        scroller.k = min(availableHeight, availableHeight * availableHeight / scrollHeight)
                    }
                    if (scroller.u) {
                        val width = availableWidth.toFloat()
                        scroller.o = ((width / 2.0f + offset) * width / scrollWidth).toInt()
                        scroller.n = min(availableWidth, availableWidth * availableWidth / scrollWidth)
                    }
                    if (scroller.v == 0 || scroller.v == 1) {
                        scroller.g(1)
                    }
                }
            }

            else -> {
                val activity = target as AIModuleDetailActivity
                // pendingCount is changed here only by adding dy, so it holds net vertical scroll;
                // every offset, scale and margin below is derived from it rather than from this
                // event's delta.
                activity.pendingCount = activity.pendingCount + dy
                // Any net downward scroll raises the top bar and mask to translationZ 9, and at
                // zero or below they drop to 0. A runnable is then posted, and the title's
                // translationY becomes roundHelper.a() minus pendingCount, floored at
                // scaleHelper.a().
                if (activity.pendingCount > 0) {
                    (activity.binding as AIModuleDetailBinding).topBar.translationZ = 9f
                    (activity.binding as AIModuleDetailBinding).maskBackgroundView.translationZ = 9f
                } else {
                    (activity.binding as AIModuleDetailBinding).topBar.translationZ = 0f
                    (activity.binding as AIModuleDetailBinding).maskBackgroundView.translationZ = 0f
                }
                (activity.binding as AIModuleDetailBinding).contentView.handler.post(
                    AIModuleRunnable(
                        activity,
                        1
                    )
                )
                (activity.binding as AIModuleDetailBinding).titleView.translationY =
                    max(
                        (activity.scaleHelper.a() as Number).toFloat(),
                        (activity.roundHelper.a() as Number).toFloat() - activity.pendingCount.toFloat()
                    )
                val constraintLayout = (activity.binding as AIModuleDetailBinding).maskBackgroundView
                val marginLayoutParams = constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
                // The top margin follows the scroll down from 552dp, one pixel per pixel, and
                // stops at 15dp. At density 2, pendingCount 400 gives max(30, 1104 - 400) = 704
                // px, and pendingCount 1200 gives 30 px.
                var margin =
                    max(
                        AnimUtils.dpToPx(activity, 15.0f),
                        AnimUtils.dpToPx(
                            activity,
                            552.0f
                        ) - activity.pendingCount.toFloat()
                    ).toInt()
                marginLayoutParams.setMargins(
                    marginLayoutParams.leftMargin,
                    margin,
                    marginLayoutParams.rightMargin,
                    marginLayoutParams.bottomMargin
                )
                // Assigning layoutParams again makes the view request layout, which mutating the
                // object alone would not do.
                constraintLayout.layoutParams = marginLayoutParams
                (activity.binding as AIModuleDetailBinding).titleView.scaleX =
                    AppUtils.FLOAT_EVALUATOR.evaluate(
                        (activity.binding as AIModuleDetailBinding).titleView.translationY / (activity.roundHelper.a() as Number).toFloat(),
                        0.71f,
                        1.0f
                    ).toFloat()
                (activity.binding as AIModuleDetailBinding).titleView.scaleY =
                    (activity.binding as AIModuleDetailBinding).titleView.scaleX
                // The title's scale, set just above, evaluates translationY over roundHelper.a()
                // between 0.71 and 1.0. fraction places translationY between scaleHelper.a() and
                // 320dp: with scaleHelper.a() 100 and 320dp = 640, translationY 370 gives 270 /
                // 540 = 0.5.
                val fraction =
                    ((activity.binding as AIModuleDetailBinding).titleView.translationY - (activity.scaleHelper.a() as Number).toFloat()) /
                        (AnimUtils.dpToPx(
                            activity,
                            320.0f
                        ) - (activity.scaleHelper.a() as Number).toFloat())
                // After clamping to [0, 1], progress 1 means the title sits at or beyond 320dp and
                // 0 means it is at or below scaleHelper.a().
                val progress = min(1.0f, max(0.0f, fraction))
                if (progress == 1.0f) {
                    // The revealing flag makes blurBackgroundImg.setBlurAutoUpdate() run once per state change
                    // rather than on every scroll event.
                    if (activity.revealing) {
                        (activity.binding as AIModuleDetailBinding).blurBackgroundImg.setBlurAutoUpdate(false)
                        activity.revealing = false
                    }
                } else {
                    if (!activity.revealing) {
                        (activity.binding as AIModuleDetailBinding).blurBackgroundImg.setBlurAutoUpdate(true)
                        activity.revealing = true
                    }
                    val revealLayout = (activity.binding as AIModuleDetailBinding).blurBackgroundImg
                    // Accelerated progress is evaluated with 25 as the start and 1 as the end, so
                    // progress 0 asks for radius 25 and progress 1 for radius 1.
                    val f = AppUtils.FLOAT_EVALUATOR.evaluate(
                        activity.accelerateInterpolator.getInterpolation(
                            progress
                        ), 25f, 1f
                    ).toFloat()
                    // The radius is kept at least 1, and at most 100 from API 31 or 25 below it.
                    val value =
                        max(
                            1f,
                            min(if (Build.VERSION.SDK_INT >= 31) 100f else 25f, f)
                        )
                    revealLayout.setBlurRadius(value)
                }
                (activity.binding as AIModuleDetailBinding).img.layoutParams.let {
                    // Using decelerated progress, width goes from three screen widths at 0 to one
                    // screen width at 1, and height goes from 1656dp to 552dp, so both dimensions
                    // shrink by the same factor of three.
                    it.width = AppUtils.INT_EVALUATOR.evaluate(
                        activity.decelerateInterpolator.getInterpolation(
                            progress
                        ), AnimUtils.getScreenWidth() * 3, AnimUtils.getScreenWidth()
                    ).toInt()
                    it.height = AppUtils.INT_EVALUATOR.evaluate(
                        activity.decelerateInterpolator.getInterpolation(
                            progress
                        ), AnimUtils.dpToPxRounded(activity, 1656.0f), AnimUtils.dpToPxRounded(activity, 552.0f)
                    ).toInt()
                    (activity.binding as AIModuleDetailBinding)
                        .img.layoutParams = it
                }
                (activity.binding as AIModuleDetailBinding).infoView.translationY =
                    max(
                        AnimUtils.dpToPx(activity, 100.0f),
                        (activity.roundHelper.a() as Number).toFloat() - activity.pendingCount.toFloat()
                    )
                (activity.binding as AIModuleDetailBinding).infoView.alpha =
                    ((activity.binding as AIModuleDetailBinding).infoView.translationY - (activity.revealHelper.a() as Number).toFloat()) / (activity.revealHelper.a() as Number).toFloat()
                // More than 50 px in one event counts as fast. If an animator exists, it is ended
                // and the method returns without starting another, leaving the next event to
                // choose a target; fast therefore reaches the code below only when no animator was
                // set.
                val fast = abs(dy) > 50
                if (fast) {
                    if (activity.animator != null) {
                        activity.animator!!.end()
                        activity.animator = null
                        return
                    }
                }
                // Past 550dp of net scroll the target is 15dp with an overshoot; at or below it
                // the target is -40dp with anticipate-overshoot.
                if (activity.pendingCount.toFloat() > AnimUtils.dpToPx(
                        activity,
                        550.0f
                    )
                ) {
                    // selectedPosition holds the end value of the last animator started here, so
                    // an existing animator already aimed at 15dp is left running instead of
                    // restarted.
                    if (activity.animator != null && activity.selectedPosition == AnimUtils.dpToPxRounded(
                            activity,
                            15.0f
                        )
                    ) {
                        return
                    }
                    // end() jumps the old animator to its final value and fires its end callbacks
                    // before it is replaced.
                    if (activity.animator != null) {
                        activity.animator!!.end()
                    }
                    // Runs from the mask view's current bottom margin, or from 0 when its params
                    // are not MarginLayoutParams, to 15dp; MaskMarginAnimator built with mode 0
                    // receives each update.
                    activity.animator = ValueAnimator.ofInt(
                        *intArrayOf(
                            ((activity.binding as AIModuleDetailBinding).maskBackgroundView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                ?: 0,
                            AnimUtils.dpToPxRounded(activity, 15.0f)
                        )
                    )
                    // Zero duration makes the move instant, and given the early return above, this
                    // only happens when no animator existed.
                    activity.animator!!.duration = (if (fast) 0 else 350).toLong()
                    activity.animator!!.interpolator = OvershootInterpolator(2.0f)
                    activity.animator!!.addUpdateListener(
                        MaskMarginAnimator(
                            activity,
                            0
                        )
                    )
                    activity.animator!!.addListener(
                        DetailAnimatorListener(
                            activity,
                            0
                        )
                    )
                    margin = AnimUtils.dpToPxRounded(activity, 15.0f)
                } else {
                    if (activity.animator != null && activity.selectedPosition == AnimUtils.dpToPxRounded(
                            activity,
                            -40.0f
                        )
                    ) {
                        return
                    }
                    if (activity.animator != null) {
                        activity.animator!!.end()
                    }
                    activity.animator = ValueAnimator.ofInt(
                        *intArrayOf(
                            ((activity.binding as AIModuleDetailBinding).maskBackgroundView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                ?: 0,
                            AnimUtils.dpToPxRounded(activity, -40.0f)
                        )
                    )
                    activity.animator!!.duration = (if (fast) 0 else 350).toLong()
                    activity.animator!!.interpolator =
                        AnticipateOvershootInterpolator(2.0f)
                    activity.animator!!.addUpdateListener(
                        MaskMarginAnimator(
                            activity,
                            1
                        )
                    )
                    activity.animator!!.addListener(
                        DetailAnimatorListener(
                            activity,
                            1
                        )
                    )
                    margin = AnimUtils.dpToPxRounded(activity, -40.0f)
                }
                // Stored before start(), so an event arriving while this animator runs sees the
                // target and skips through the guards above.
                activity.selectedPosition = margin
                activity.animator!!.start()
            }
        }
    }
}
