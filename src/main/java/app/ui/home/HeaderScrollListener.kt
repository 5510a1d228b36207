/*
 * Handles scroll events on the creator archive grid: it keeps a running scroll offset, asks for
 * more pages, and collapses the header as the list moves. The offset becomes a progress from 0 to
 * 1 that drives the mask top margin, title margin and scale, and count text alpha. Every Ref is
 * shared with the fragment and its other listeners. Past 550dp of scroll, one shared ValueAnimator
 * moves the mask bottom margin to 15dp, and below that to -40dp. targetOffset records which end
 * the running animator is heading to.
 */
package app.ui.home

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui2.AppUtils
import app.util.anim.AnimUtils
import com.renlefen.ai.ui.UnityActivity
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class HeaderScrollListener(
    private val scrollOffset: Ref.IntRef,
    private val layoutManager: StaggeredGridLayoutManager,
    private val pageCounter: Ref.IntRef,
    private val loadMore: ResultListLoader,
    private val topButtonVisible: Ref.BooleanRef,
    private val fragment: CreatorArchiveFragment,
    private val maxScroll: Int,
    private val animatorHolder: Ref.ObjectRef<ValueAnimator?>,
    private val targetOffset: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The offset is only the sum of dy since this listener was attached; no scroll position is
        // read from the view.
        scrollOffset.element += dy
        // Only the first span's last visible position is checked.
        val lastVisible = layoutManager.findLastVisibleItemPositions(null)[0]
        val counter = pageCounter.element
        // Request the next page shortly before the end of the loaded pages of 20 items
        if (lastVisible > counter * 20 - 8) {
            // Raising the counter moves the threshold on by 20, so a page is requested once. With
            // counter 1 the threshold is 12: position 13 requests page 2, and the next request
            // waits until after position 32.
            pageCounter.element = counter + 1
            loadMore.invoke()
        }
        // The go-top button is shown past 200px and hidden at or below it; the flag avoids
        // restarting the animation on each event.
        if (scrollOffset.element > 200) {
            if (!topButtonVisible.element) {
                AnimUtils.animateVisible(fragment.binding.goTop, 200L, 14)
                topButtonVisible.element = true
            }
        } else if (topButtonVisible.element) {
            AnimUtils.animateGone(fragment.binding.goTop, 200L, 6)
            topButtonVisible.element = false
        }

        // Progress is clamped to [0, 1]. For example, with maxScroll 600px and 15dp equal to 45px,
        // the divisor is 555, so an offset of 277 gives about 0.5.
        val progress = max(
            0f,
            min(1f, scrollOffset.element.toFloat() / (maxScroll - AnimUtils.dpToPx(UnityActivity.instance, 15f)))
        )
        val maskParams = fragment.binding.maskBackgroundView.layoutParams as ViewGroup.MarginLayoutParams
        // The mask top margin runs from maxScroll at progress 0 down to 15dp at progress 1.
        val maskTargetMargin = AppUtils.INT_EVALUATOR.evaluate(
            progress, maxScroll, AnimUtils.dpToPxRounded(UnityActivity.instance, 15f)
        )!!.toInt()
        maskParams.setMargins(maskParams.leftMargin, maskTargetMargin, maskParams.rightMargin, maskParams.bottomMargin)
        fragment.binding.maskBackgroundView.layoutParams = maskParams

        val headerParams = fragment.binding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The title's top margin goes from 160dp to 60dp over the same progress.
        val headerTargetMargin = AppUtils.INT_EVALUATOR.evaluate(
            progress,
            AnimUtils.dpToPxRounded(UnityActivity.instance, 160f),
            AnimUtils.dpToPxRounded(UnityActivity.instance, 60f)
        )!!.toInt()
        headerParams.setMargins(headerParams.leftMargin, headerTargetMargin, headerParams.rightMargin, headerParams.bottomMargin)
        fragment.binding.titleLayout.layoutParams = headerParams

        // The title shrinks to 60% as it collapses, with the same factor on both axes.
        val scaleTarget = AppUtils.FLOAT_EVALUATOR.evaluate(progress, 1f, 0.6f)!!.toFloat()
        fragment.binding.titleLayout.scaleX = scaleTarget
        fragment.binding.titleLayout.scaleY = fragment.binding.titleLayout.scaleX
        // The alpha starts at 2, not 1, when progress is 0.
        fragment.binding.archiveCountText.alpha = AppUtils.FLOAT_EVALUATOR.evaluate(progress, 2f, 0f)!!

        if (scrollOffset.element > AnimUtils.dpToPx(UnityActivity.instance, 550f)) {
            // If an animator exists and already heads to 15dp, the method returns and nothing is
            // restarted. Repeated scroll events depend on this to avoid jitter.
            if (animatorHolder.element != null &&
                targetOffset.element == AnimUtils.dpToPxRounded(UnityActivity.instance, 15f)
            ) return
            animatorHolder.element?.cancel()
            // The animation starts from the mask's current bottom margin, so a switch in the
            // middle of an animation continues from where it is.
            animatorHolder.element = ValueAnimator.ofInt(
                (fragment.binding.maskBackgroundView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                AnimUtils.dpToPxRounded(UnityActivity.instance, 15f)
            ).apply {
                duration = 350
                interpolator = OvershootInterpolator(2f)
                addUpdateListener(OffsetAnimatorListener(fragment, 1))
                addListener(AnimationResetListener(animatorHolder, targetOffset, 0))
            }
            // The target is recorded so the guard above can recognise this animator on the next
            // event.
            targetOffset.element = AnimUtils.dpToPxRounded(UnityActivity.instance, 15f)
        } else {
            // This is the same guard for the -40dp direction used below the 550dp threshold.
            if (animatorHolder.element != null &&
                targetOffset.element == AnimUtils.dpToPxRounded(UnityActivity.instance, -40f)
            ) return
            animatorHolder.element?.cancel()
            animatorHolder.element = ValueAnimator.ofInt(
                (fragment.binding.maskBackgroundView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                AnimUtils.dpToPxRounded(UnityActivity.instance, -40f)
            ).apply {
                duration = 350
                interpolator = AnticipateOvershootInterpolator(2f)
                addUpdateListener(OffsetAnimatorListener(fragment, 2))
                addListener(AnimationResetListener(animatorHolder, targetOffset, 1))
            }
            targetOffset.element = AnimUtils.dpToPxRounded(UnityActivity.instance, -40f)
        }
        // Only reached after a new animator was built in one of the branches, so it is never null
        // here.
        animatorHolder.element!!.start()
    }
}
