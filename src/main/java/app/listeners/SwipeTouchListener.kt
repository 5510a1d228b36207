package app.listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.colorpicker.SwipeOrientation
import app.colorpicker.SwipeTrackerView
import kotlin.math.max
import kotlin.math.min

/**
 * Touch listener picked by kind. Kind 2 drags a SwipeTrackerView's indicator: the press point
 * inside the indicator is kept in touchOffset, and each move turns the indicator's new position
 * into the tracker's progress; isDragging holds from press to release. Other kinds leave the
 * event alone.
 */
class SwipeTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind != 2) {
            return false
        }
        val tracker = target as SwipeTrackerView
        val horizontal = tracker.swipeOrientation == SwipeOrientation.Horizontal
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                tracker.touchOffset = (if (horizontal) event.x else event.y).toInt()
                tracker.isDragging = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Where the indicator's leading edge would be if it followed the finger.
                val position = if (horizontal) {
                    view.left + event.x - tracker.touchOffset - tracker.paddingStart
                } else {
                    view.top + event.y - tracker.touchOffset - tracker.paddingTop
                }
                val range = if (horizontal) {
                    tracker.measuredWidth - tracker.paddingStart - tracker.paddingEnd - tracker.trackSize.width
                } else {
                    tracker.measuredHeight - tracker.paddingTop - tracker.paddingBottom - tracker.trackSize.height
                }
                val fraction = if (range > 0) min(1f, max(0f, position / range)) else 0f
                val value = (fraction * 100).toInt()
                // The progress setter inverts the value when mirrored horizontally, so the inverse
                // is passed to store the indicator's own position.
                val mirrored = tracker.mirror && horizontal
                tracker.progress = if (mirrored) 100 - value else value
                tracker.fraction = if (mirrored) 1f - fraction else fraction
                tracker.onValueChangedListener?.invoke(tracker.fraction)
            }
        }
        return true
    }
}
