package com.renlefen.ai.adapter.layoutmanager

import android.animation.FloatEvaluator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.ui.scroll.b1_2
import app.ui.scroll.p0_2
import app.ui.scroll.q0_2
import app.ui.scroll.w0_2
import com.renlefen.ai.ui.UnityActivity
import app.ui.home.OffsetCalculator
import app.tasks2.DispatchRunnable
import util.dpToPx

class StackLayoutManager(
            hosts: UnityActivity
) : p0_2() {
    
    private var scrollOffset = 0
    private var totalExtent = 0
    var scrollListener: OffsetCalculator? = null


    
    private val peekSize = 105f.dpToPx(hosts)
    private val expandedWidth = 354f.dpToPx(hosts)
    private val collapsedWidth = 220f.dpToPx(hosts)
    private val floatEvaluator = FloatEvaluator()
    /**
     * At most this many items are laid out once the stacking threshold is passed. Later items are
     * skipped.
     */
    private val stackLimit = 4

    val accelerateInterpolator = AccelerateInterpolator(1f)


    val decelerateInterpolator = DecelerateInterpolator(0.42f)

    
    override fun e(): Boolean = true
    
    
    override fun h0(recycler: w0_2, state: b1_2) {
        totalExtent = layoutStack(recycler, state)
    }
    
    override fun r(): q0_2 {
        return q0_2(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
    // Lays out the items as a stack: items past the bottom shrink and slide under each other.
    fun layoutStack(recycler: w0_2, state: b1_2): Int {
        if (state.g) return 0
        p(recycler)
        
        val pendingViews = mutableListOf<View>()
        var layoutPosition = 0
        var stackedHeight = 0
        val totalItems = C()
        var remainingLimit = stackLimit
        
        val width = n
        val height = o
        
        val floatEvaluator = floatEvaluator
        val accelerateInterpolator = accelerateInterpolator
        val peekSize = peekSize
        val expandedWidth = expandedWidth
        val collapsedWidth = collapsedWidth
        
        while (layoutPosition < totalItems) {
            val childView = recycler.i(layoutPosition, Long.MAX_VALUE).a
            val layoutParams = childView.layoutParams as q0_2
            val insets = b.L(childView)
            
            val widthMargin = 0 + (insets.left + insets.right)
            val heightMargin = 0 + (insets.top + insets.bottom)
            
            val widthSpec = p0_2.x(false, width, l, G() + H() + widthMargin, layoutParams.width)
            val heightSpec = p0_2.x(true, height, m, I() + F() + heightMargin, layoutParams.height)
            
            if (B0(childView, widthSpec, heightSpec, layoutParams)) {
                childView.measure(widthSpec, heightSpec)
            }
            
            p0_2.B(childView)
            val childHeight = p0_2.A(childView)
            
            // An item joins the stack once the height above it passes height - peekSize -
            // childHeight, shifted by scrollOffset.
            if (stackedHeight.toFloat() > (height - peekSize - childHeight) + scrollOffset) {
                if (remainingLimit <= 0) break
                remainingLimit--
                
                val fraction = stackedHeight.toFloat() / (height - peekSize - childHeight) - 1.0f
                val params = childView.layoutParams
                params.width = floatEvaluator.evaluate(
                    accelerateInterpolator.getInterpolation(fraction),
                    expandedWidth.toFloat(),
                    collapsedWidth.toFloat()
                ).toFloat().toInt()
                childView.layoutParams = params
            }
            
            pendingViews.add(childView)
            stackedHeight += childHeight
            layoutPosition++
        }
        
        var cumulativeHeight = 0
        
        while (pendingViews.isNotEmpty()) {
            val childView = pendingViews.removeAt(0)
            val childHeight = p0_2.A(childView)
            
            // Views are placed top to bottom from cumulativeHeight, and scrollOffset moves all of
            // them up.
            val topPos = cumulativeHeight - scrollOffset
            val bottomPos = topPos + childHeight
            
            val threshold = (height - peekSize - childHeight).toFloat()
            val screenFraction = bottomPos.toFloat() / height.toFloat()
            
            // The tagged image shifts from -80dp, when the view's bottom is at the top edge, to 0
            // when it reaches the bottom edge. The fraction is not clamped.
            val decorImg = childView.findViewWithTag<View>("y_offset_img")
            decorImg?.let {
                it.translationY = floatEvaluator.evaluate(
                    screenFraction,
                    (-80f).dpToPx(childView.context),
                    0
                ).toFloat()
            }
            
            // The view whose J value equals C() - 1 uses its own band, from height - childHeight
            // to height, instead of the shared threshold.
            if (p0_2.J(childView) == C() - 1 && topPos > threshold) {
                val lastItemTop = height - childHeight
                // Clamped to 0..1. For example, height 2000, childHeight 500 and topPos 1750 give
                // 0.5.
                val progress = maxOf(0f, minOf(1f, (topPos - lastItemTop).toFloat() / (height - lastItemTop)))
                
                val params = childView.layoutParams
                params.width = floatEvaluator.evaluate(
                    accelerateInterpolator.getInterpolation(progress),
                    expandedWidth.toFloat(),
                    collapsedWidth.toFloat()
                ).toFloat().toInt()
                childView.layoutParams = params
                
                // Shifts the view up by at most its own height. At progress 1 the offset equals
                // childHeight, so the next view starts at the same top and overlaps it fully.
                val offset = floatEvaluator.evaluate(
                    decelerateInterpolator.getInterpolation(progress),
                    0,
                    childHeight
                ).toFloat().toInt()
                
                b(childView, 0, false)
                
                val width = p0_2.B(childView)
                val left = (n - width) / 2
                p0_2.R(childView, left, topPos - offset, left + width, bottomPos - offset)
                
                // Adding childHeight - offset instead of childHeight is what pulls later views up
                // under this one.
                cumulativeHeight += childHeight - offset
            } else if (topPos.toFloat() > threshold) {
                // Progress runs from 0 at the threshold to 1 at the bottom edge.
                val progress = maxOf(0f, minOf(1f, (topPos - threshold) / (height - threshold)))
                
                val params = childView.layoutParams
                params.width = floatEvaluator.evaluate(
                    accelerateInterpolator.getInterpolation(progress),
                    expandedWidth.toFloat(),
                    collapsedWidth.toFloat()
                ).toFloat().toInt()
                childView.layoutParams = params
                
                val offset = floatEvaluator.evaluate(
                    decelerateInterpolator.getInterpolation(progress),
                    0,
                    childHeight
                ).toFloat().toInt()
                
                b(childView, 0, false)
                
                val width = p0_2.B(childView)
                val left = (n - width) / 2
                p0_2.R(childView, left, topPos - offset, left + width, bottomPos - offset)
                
                cumulativeHeight += childHeight - offset
            } else {
                childView.post(DispatchRunnable(7, childView, this))
                
                b(childView, -1, false)
                
                val width = p0_2.B(childView)
                val left = (n - width) / 2
                p0_2.R(childView, left, topPos, left + width, bottomPos)
                
                cumulativeHeight += childHeight
            }
        }
        
        // Smaller than the sum of child heights whenever views overlap. Scrolling compares it with
        // totalExtent to detect the end.
        return cumulativeHeight
    }
    
    override fun v0(dy: Int, recycler: w0_2, state: b1_2): Int {
        // Already above the top and moving up, so nothing is consumed.
        if (scrollOffset < 0 && dy < 0) return 0
        
        // An upward scroll that would pass the top is cut to land exactly on 0. For example,
        // scrollOffset 30 with dy -50 consumes -30.
        if (scrollOffset <= Math.abs(dy) && dy < 0) {
            val pixelsToReturn = -scrollOffset
            U(-scrollOffset)
            scrollOffset = 0
            layoutStack(recycler, state)
            scrollListener?.applyScroll(scrollOffset)
            return pixelsToReturn
        }
        
        val result: Int
        if (dy > 0) {
            // Lay out at the new offset to see how far the content can actually move.
            scrollOffset += dy
            result = layoutStack(recycler, state)
            scrollOffset -= dy
            
            // An unchanged extent means nothing moved, so the scroll is refused.
            if (result == totalExtent) return 0
            
            // The change in extent, not dy, is passed to U and taken from scrollOffset, yet dy is
            // still reported as consumed.
            U(totalExtent - result)
            scrollOffset -= totalExtent - result
        } else {
            U(-dy)
            scrollOffset += dy
            result = layoutStack(recycler, state)
        }
        
        totalExtent = result
        scrollListener?.applyScroll(scrollOffset)
        return dy
    }
}
