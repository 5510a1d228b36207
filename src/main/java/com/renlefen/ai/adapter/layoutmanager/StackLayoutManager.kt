/*
 * RecyclerView layout manager that scrolls vertically and lays items top to bottom, where items
 * whose top passes height - peekSize - their own height shrink from expandedWidth toward
 * collapsedWidth and slide up under the item before them. onLayoutChildren and every scroll that
 * moves content rerun layoutStack from scratch: a first pass measures and collects views, taking
 * at most stackLimit below that line, and a second pass places them. scrollOffset is the state
 * shared between layoutStack, which subtracts it from each item's top, and scrollVerticallyBy,
 * which moves it and reports it to scrollListener.
 */
package com.renlefen.ai.adapter.layoutmanager

import android.animation.FloatEvaluator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView.State as b1_2
import androidx.recyclerview.widget.RecyclerView.LayoutManager as p0_2
import androidx.recyclerview.widget.RecyclerView.LayoutParams as q0_2
import androidx.recyclerview.widget.RecyclerView.Recycler as w0_2
import com.renlefen.ai.ui.UnityActivity
import app.ui.home.OffsetCalculator
import app.tasks2.DispatchRunnable
import app.util.anim.dpToPx

class StackLayoutManager(
            hosts: UnityActivity
) : p0_2() {
    
    /**
     * Pixels scrolled from the top; positive dy increases it.
     */
    private var scrollOffset = 0
    /**
     * Extent from the last committed layout; a trial layout that returns the same value counts as
     * the end of the content.
     */
    private var totalExtent = 0
    var scrollListener: OffsetCalculator? = null


    
    private val peekSize = 105f.dpToPx(hosts)
    val expandedWidth = 354f.dpToPx(hosts)
    private val collapsedWidth = 220f.dpToPx(hosts)
    private val floatEvaluator = FloatEvaluator()
    /**
     * At most this many items below the stacking line are laid out per pass; the first pass stops
     * at the next one.
     */
    private val stackLimit = 4

    val accelerateInterpolator = AccelerateInterpolator(1f)


    val decelerateInterpolator = DecelerateInterpolator(0.42f)

    
    override fun canScrollVertically(): Boolean = true
    
    
    override fun onLayoutChildren(recycler: w0_2, state: b1_2) {
        totalExtent = layoutStack(recycler, state)
    }
    
    override fun generateDefaultLayoutParams(): q0_2 {
        return q0_2(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    
    // Lays out the items as a stack: items past the bottom shrink and slide under each other.
    fun layoutStack(recycler: w0_2, state: b1_2): Int {
        // Pre-layout places nothing and returns 0, which onLayoutChildren stores as totalExtent.
        if (state.isPreLayout) return 0
        // Every pass starts empty and takes its views back through getViewForPosition.
        detachAndScrapAttachedViews(recycler)
        
        val pendingViews = mutableListOf<View>()
        var layoutPosition = 0
        var stackedHeight = 0
        val totalItems = itemCount
        var remainingLimit = stackLimit
        
        val width = getWidth()
        val height = getHeight()
        
        val floatEvaluator = floatEvaluator
        val accelerateInterpolator = accelerateInterpolator
        val peekSize = peekSize
        val expandedWidth = expandedWidth
        val collapsedWidth = collapsedWidth
        
        while (layoutPosition < totalItems) {
            val childView = recycler.getViewForPosition(layoutPosition)
            val layoutParams = childView.layoutParams as q0_2
            val insets = android.graphics.Rect().also { calculateItemDecorationsForChild(childView, it) }
            
            val widthMargin = 0 + (insets.left + insets.right)
            val heightMargin = 0 + (insets.top + insets.bottom)
            
            val widthSpec = p0_2.getChildMeasureSpec(width, widthMode,
                paddingLeft + paddingRight + widthMargin, layoutParams.width, false)
            // Height uses the scrolling variant, so a WRAP_CONTENT child gets an unbounded height
            // while width stays bounded by the parent.
            val heightSpec = p0_2.getChildMeasureSpec(height, heightMode,
                paddingTop + paddingBottom + heightMargin, layoutParams.height, true)
            
            childView.measure(widthSpec, heightSpec)
            
            getDecoratedMeasuredWidth(childView)
            val childHeight = getDecoratedMeasuredHeight(childView)
            
            // Compares where the item would start after scrolling, stackedHeight - scrollOffset,
            // with the top past which its bottom enters the peekSize band at the bottom.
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
            val childHeight = getDecoratedMeasuredHeight(childView)
            
            val topPos = cumulativeHeight - scrollOffset
            val bottomPos = topPos + childHeight
            
            val threshold = (height - peekSize - childHeight).toFloat()
            val screenFraction = bottomPos.toFloat() / height.toFloat()
            
            // A descendant tagged y_offset_img shifts from -80 dp when the item's bottom is at the
            // top of the list to 0 when it reaches the bottom edge.
            val decorImg = childView.findViewWithTag<View>("y_offset_img")
            decorImg?.let {
                it.translationY = floatEvaluator.evaluate(
                    screenFraction,
                    (-80f).dpToPx(childView.context),
                    0
                ).toFloat()
            }
            
            // The last item's view uses its own band, from height - childHeight to height, instead
            // of the shared threshold.
            if (getPosition(childView) == itemCount - 1 && topPos > threshold) {
                // Here topPos between threshold and height - childHeight clamps progress to 0:
                // with height 2000 and childHeight 400, topPos 1500 keeps full width and no offset
                // yet is still added beneath the others.
                val lastItemTop = height - childHeight
                val progress = maxOf(0f, minOf(1f, (topPos - lastItemTop).toFloat() / (height - lastItemTop)))
                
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
                
                // Index 0 puts the view first in drawing order, beneath the items already added.
                addView(childView, 0)
                
                val width = getDecoratedMeasuredWidth(childView)
                val left = (getWidth() - width) / 2
                layoutDecorated(childView, left, topPos - offset, left + width, bottomPos - offset)
                
                cumulativeHeight += childHeight - offset
            } else if (topPos.toFloat() > threshold) {
                // With height 2000, peekSize 300 and childHeight 400, threshold is 1300 and topPos
                // 1650 gives progress 0.5; width moves a quarter of the way to collapsedWidth, and
                // the decelerate curve, 1 - 0.5^0.84 ≈ 0.44, lifts the view about 176 px to span
                // 1474 to 1874.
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
                
                addView(childView, 0)
                
                val width = getDecoratedMeasuredWidth(childView)
                val left = (getWidth() - width) / 2
                layoutDecorated(childView, left, topPos - offset, left + width, bottomPos - offset)
                
                // The next item starts only childHeight - offset below, so it overlaps this one by
                // offset.
                cumulativeHeight += childHeight - offset
            } else {
                // Posted, so DispatchRunnable runs later on the UI thread rather than during this
                // pass.
                childView.post(DispatchRunnable(7, childView, this))
                
                addView(childView)
                
                val width = getDecoratedMeasuredWidth(childView)
                val left = (getWidth() - width) / 2
                layoutDecorated(childView, left, topPos, left + width, bottomPos)
                
                cumulativeHeight += childHeight
            }
        }
        
        return cumulativeHeight
    }
    
    override fun scrollVerticallyBy(dy: Int, recycler: w0_2, state: b1_2): Int {
        if (scrollOffset < 0 && dy < 0) return 0
        
        // An upward scroll past the top consumes only what is left: scrollOffset 30 and dy -50
        // return -30 and reset the offset to 0.
        if (scrollOffset <= Math.abs(dy) && dy < 0) {
            val pixelsToReturn = -scrollOffset
            offsetChildrenVertical(-scrollOffset)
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
            
            if (result == totalExtent) return 0
            
            // The views are already laid out at the new offset, so the stored offset moves by the
            // same dy that is reported as consumed.
            scrollOffset += dy
        } else {
            offsetChildrenVertical(-dy)
            scrollOffset += dy
            result = layoutStack(recycler, state)
        }
        
        totalExtent = result
        // The listener gets the committed offset after every scroll that consumes dy.
        scrollListener?.applyScroll(scrollOffset)
        return dy
    }
}
