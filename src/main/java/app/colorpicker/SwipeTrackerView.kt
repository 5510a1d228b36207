/*
 * Lays out a single indicator child along a track, placing it between the padded edges in
 * proportion to a progress value from 0 to 100, either horizontally or vertically. Styled
 * attributes set the indicator drawable, starting progress, track size, orientation and mirroring
 * during construction. Changing progress moves the indicator at once unless suppressLayout is set,
 * and onMeasure and onLayout reposition it on later passes. Each indicator assigned gets a
 * SwipeTouchListener bound to this view.
 */
package app.colorpicker

import android.animation.IntEvaluator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.listeners.SwipeTouchListener
import com.renlefen.ui.R

abstract class SwipeTrackerView(
    context: Context, attrs: AttributeSet?
) : ViewGroup(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * The drawable is applied only when the indicator is an ImageView; other indicator views
     * ignore it.
     */
    var swipeIndicatorDrawable: Drawable? = null
        set(value) {
            field = value
            if (indicatorView != null &&
                (indicatorView is ImageView)
            ) {
                (indicatorView as ImageView).setImageDrawable(swipeIndicatorDrawable)
            }
        }
    var mirror: Boolean = false

        set(value) {
            field = value
            invalidate()
        }
    var progress: Int = 0
        set(value) {
            val previousValue: Int = progress
            // When mirrored horizontally the stored value is inverted, e.g. 30 is stored as
            // 70. The comparison below checks the stored value against the inverted value.
            val newValue: Int = if (mirror && swipeOrientation == SwipeOrientation.Horizontal) {
                100 - value
            } else {
                value
            }
            // An equal value skips both the store and the relayout.
            if (previousValue != newValue) {
                field = newValue
                if (!suppressLayout) {
                    layoutIndicator()
                }
            }
        }
    var touchOffset: Int = 0
    /** True while a finger drags the indicator (set by SwipeTouchListener). */
    var isDragging: Boolean = false
    var fraction: Float = 0f
    var suppressLayout: Boolean = false
    var onValueChangedListener: ((Float) -> Unit)? = null

    /**
     * Replacing the indicator removes the old child only if it is still attached, then adds and
     * positions the new one; assigning null just detaches the old view and attaches no listener.
     */
    var indicatorView: View? = null
        set(value) {
            // Detach the previous indicator before adding the new one
            if (field != null) {
                if (indexOfChild(field) != -1) {
                    removeView(field)
                }
            }
            field = value

            if (value != null) {
                addView(value)
                requestLayout()
                layoutIndicator()
            }

            field?.setOnTouchListener(SwipeTouchListener(this, 2))
        }
    private var childMeasured: Boolean = false
    var swipeOrientation: SwipeOrientation = SwipeOrientation.Horizontal
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var trackSize: Size = Size(0, 0)
    private val evaluator = IntEvaluator()

    init {
        val t: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeTrackerView)
        if (indicatorView == null) {
            indicatorView = ImageView(context)
        }
        swipeIndicatorDrawable = t.getDrawable(0)
        progress = (t.getFloat(5, 0f) * 100).toInt()

        // width and height are still 0 during construction, so a missing dimension attribute gives
        // a track size of 0 pixels.
        val trackWidth: Int = t.getDimensionPixelSize(2, width)
        val trackHeight: Int = t.getDimensionPixelSize(1, height)
        swipeOrientation = (SwipeOrientation.entries)[t.getInt(4, 1)]
        mirror = t.getBoolean(3, false)
        // progress was set above while mirror was still false, so it was stored uninverted. Both
        // branches end up inverted: 0.3 gives 30, then 70. Horizontally the setter does the
        // inversion, and vertically this line does it.
        if (mirror) {
            progress = if (swipeOrientation == SwipeOrientation.Horizontal) progress else 100 - progress
        }
        trackSize = Size(trackWidth, trackHeight)
        t.recycle()
    }

    /**
     * Maps stored progress from 0..100 to the 0..1 fraction used by layoutIndicator.
     */
    val progressFloat: Float
        get() = progress.toFloat() / 100

    /**
     * The indicator is placed by layoutIndicator, which also runs on every layout pass.
     */
    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutIndicator()
    }
    /**
     * IntEvaluator computes start + fraction * (end - start). For example, paddingStart 10,
     * measuredWidth 210, paddingEnd 10 and a track width of 40 give an end of 160, so progress 50
     * puts the left edge at 85 and the right edge at 125. The cross axis stays pinned to the top
     * or start padding.
     */
    fun layoutIndicator() {
        if (swipeOrientation == SwipeOrientation.Horizontal) {
            val left: Int = evaluator.evaluate(
                progressFloat, paddingStart, measuredWidth - paddingEnd - trackSize.width
            )
            indicatorView?.layout(
                left, paddingTop, left + trackSize.width, paddingTop + trackSize.height
            )
        } else if (swipeOrientation == SwipeOrientation.Vertical) {
            val top: Int = evaluator.evaluate(
                progressFloat, paddingTop, measuredHeight - paddingBottom - trackSize.height
            )
            indicatorView?.layout(
                paddingStart, top, paddingStart + trackSize.width, top + trackSize.height
            )
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The indicator is measured on every pass and first placed on the first measure pass.
        measureChild(indicatorView, widthMeasureSpec, heightMeasureSpec)
        if (!childMeasured) {
            childMeasured = true
            layoutIndicator()
        }
    }
}
