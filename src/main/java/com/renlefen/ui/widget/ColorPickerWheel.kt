/*
 * Draws a hue ring as a sweep gradient, with a dot marking the current hue angle, and turns
 * touches on the ring into that angle. A touch down inside the ring band starts a short animation
 * that enlarges the dot. Moves update the angle from the touch position, and up or cancel shrinks
 * the dot back. Each angle change stores a colour with full saturation and value and redraws the
 * view. The angle is then passed to attachBoard and onColorChangedListener. setCurrentColor drives
 * the same path from an outside colour.
 */
package com.renlefen.ui.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import app.util.anim.dpToPx
import app.colorpicker.AbstractColorPicker
import k8.l_2
import app.util.bitmap.BitmapUtils
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class ColorPickerWheel(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Thirteen stops whose first and last values are equal, so the sweep closes without a seam at
     * 0°.
     */
    @JvmField val gradientColors: IntArray
    private val ringPaint: Paint
    private val dotPaint: Paint
    private var currentColor: Int
    private var pickerAngle = 0f
    /**
     * Reused buffer; only the hue changes, and saturation and value are always 1.
     */
    private val hsvBuffer: FloatArray
    private val borderColor: Int
    private var borderWidth = 0f
    private var ringWidth = 0f
    private var ringPadding = 0f
    /**
     * Extra dot radius, animated between 0 and ringPadding.
     */
    private var zoomValue = 0f
    private var touching = false
    private val touchPoint: PointF
    private var touchDistance = 0f
    /**
     * Radius of the ring's centre line, recomputed on every draw.
     */
    var mRadius = 0f
    var onColorChangedListener: l_2? = null
    var attachBoard: AbstractColorPicker? = null
        set(value) {
            if (field != value) {
                field = value
            }
        }
    private val centerX: Float
        get() = measuredWidth / 2.0f
    private val centerY: Float
        get() = measuredHeight / 2.0f
    /**
     * Built on first draw from the measured size at that moment; later size changes do not rebuild
     * it.
     */
    private val sweepGradient: SweepGradient by lazy { normalColor1 }

    fun setCurrentColor(color: Int) {
        // Uses its own buffer, and only the hue it extracts is used.
        val hsvBuffer = FloatArray(3)
        Color.colorToHSV(color, hsvBuffer)
        setCurrentColor(hsvBuffer)
    }

    private fun setAnimateZoomVal(value: Float) {
        if (zoomValue != value) {
            zoomValue = value
            postInvalidate()
        }
    }

    /**
     * Does nothing if the state is unchanged. Otherwise it animates zoomValue from 0 to
     * ringPadding on press, or back on release, over 150ms with overshoot.
     */
    private fun setTouching(access: Boolean) {
        if (touching == access) return
        touching = access
        val animator = ValueAnimator.ofFloat(
            if (access) 0f else ringPadding,
            if (access) ringPadding else 0f
        )
        animator.addUpdateListener { updated: ValueAnimator ->
            onZoomAnimationUpdate(
                this, animator, updated
            )
        }
        animator.interpolator = AnticipateOvershootInterpolator()
        animator.duration = 150L
        animator.start()
        postInvalidate()
    }

    /**
     * Straight-line distance from the view centre to the point.
     */
    fun distanceFromCenter(point: PointF): Float {
        val dx = abs(centerX - point.x)
        val dy = abs(centerY - point.y)
        return sqrt((dy * dy + dx * dx).toDouble()).toFloat()
    }

    // Turns the touch point into the picker angle in degrees around the centre
    private fun updateAngleFromTouch() {
        // The arcsine of |dy|/distance gives 0–90°, which is then mapped by quadrant to a
        // clockwise angle from +x, because screen y grows downward. For dx=-10, dy=+10 the result
        // is 45, so left-below gives 180-45=135. Left-above gives 225, and right-above gives
        // 360-45=315.
        val asin = asin(
            abs(
                centerY - touchPoint.y
            ) / touchDistance
        ).toDouble()
        var angle = (asin / Math.PI * 180).toFloat()
        val x = touchPoint.x
        if (x > centerX) {
            if (touchPoint.y < centerY) {
                angle = 90f - angle + 270f
            }
        } else if (touchPoint.y < centerY) {
            angle += 180f
        }
        else {
            angle = 90f + (90f - angle)
        }
        setCurrentPickerColorAngle(angle)
        if (attachBoard != null) {
            attachBoard!!.onZoomChanged(pickerAngle)
        }
        if (onColorChangedListener != null) {
            onColorChangedListener!!.i(pickerAngle)
        }
    }

    fun setCurrentColor(hsv: FloatArray) {
        // hsv[0] is taken directly as the angle. Listeners are notified even when the angle did
        // not change.
        setCurrentPickerColorAngle(hsv[0])
        if (attachBoard != null) {
            attachBoard!!.onZoomChanged(pickerAngle)
        }
        if (onColorChangedListener != null) {
            onColorChangedListener!!.i(pickerAngle)
        }
    }

    private fun setCurrentPickerColorAngle(angle: Float) {
        // Equal angles skip the colour recomputation and the redraw.
        if (pickerAngle != angle) {
            pickerAngle = angle
            hsvBuffer[0] = angle
            hsvBuffer[1] = 1.0f
            hsvBuffer[2] = 1.0f
            currentColor = Color.HSVToColor(hsvBuffer)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val ringPaint = ringPaint
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = ringWidth
        ringPaint.shader = sweepGradient
        // For a 300px square at density 1 with no padding, the radius is 150-26-5-1=118. The
        // larger padding sum is then subtracted to give mRadius.
        val radius = min(measuredHeight, measuredWidth) / 2.0f - ringWidth / 2.0f - ringPadding - borderWidth
        val paddingXY = max(
            (paddingTop + paddingBottom).toDouble(),
            (paddingLeft + paddingRight).toDouble()
        ).toFloat()
        mRadius = radius - paddingXY
        // The stroke spans mRadius±ringWidth/2, so the gradient band is ringWidth wide.
        canvas.drawCircle(measuredWidth / 2.0f, measuredHeight / 2.0f, mRadius, ringPaint)
        val danPaint = dotPaint
        danPaint.color = currentColor
        danPaint.style = Paint.Style.FILL
        // The dot centre sits on the ring at pickerAngle. It is filled in currentColor, then
        // outlined in borderColor with the same centre and radius.
        val dx: Float = (measuredWidth / 2.0f 
                + mRadius.toDouble() * cos(Math.PI * pickerAngle / 180.0)).toFloat()
        val dy: Float = (measuredHeight / 2.0f 
                + mRadius.toDouble() * sin(Math.PI * pickerAngle / 180.0)).toFloat()
        canvas.drawCircle(dx, dy, ringWidth / 2.0f + zoomValue, danPaint)
        danPaint.color = borderColor
        danPaint.style = Paint.Style.STROKE
        danPaint.strokeWidth = borderWidth
        val ox: Float = (measuredWidth / 2.0f 
                + mRadius.toDouble() * cos(Math.PI * pickerAngle / 180.0)).toFloat()
        val oy: Float = (measuredHeight / 2.0f
                + mRadius.toDouble() * sin(Math.PI * pickerAngle / 180.0)).toFloat()
        canvas.drawCircle(ox, oy, ringWidth / 2.0f + zoomValue, danPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Vibrates on every press, even one outside the ring.
                BitmapUtils.vibrate(context)
                touchPoint.x = event.x
                touchPoint.y = event.y
                touchDistance = distanceFromCenter(touchPoint)
                // The band runs from half the smaller side minus ringWidth, padding and border, up
                // to that value without ringWidth; for 300px that is 92 to 144. Returning false
                // outside the band drops the rest of the gesture.
                val minRaidus = min(centerX, centerY) - ringWidth - ringPadding - borderWidth
                val maxRadius = min(centerX, centerY) - ringPadding - borderWidth
                if (touchDistance in minRaidus..maxRadius) {
                    setTouching(true)
                } else {
                    setTouching(false)
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves are ignored unless the press started inside the band.
                if (!touching) return true
                touchPoint.x = event.x
                touchPoint.y = event.y
                touchDistance = distanceFromCenter(touchPoint)
                // A zero distance is skipped because the arcsine step divides by it.
                if (touchDistance == 0f) return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setTouching(false)
                return true
            }

            else -> return true
        }
        // Reached only from an accepted press or a move.
        updateAngleFromTouch()
        return true
    }

    companion object {
        fun onZoomAnimationUpdate(
            view: ColorPickerWheel,
            animator: ValueAnimator,
            updated: ValueAnimator
        ) {
            // Reads the animator's current value.
            view.setAnimateZoomVal(animator.animatedValue as Float)
        }
    }

    init {
        gradientColors = intArrayOf(
            -0x10000,
            -0x8100,
            -0x100,
            -0x800100,
            -0xff0100,
            -0xff0081,
            -0xff0001,
            -0xff8001,
            Color.BLUE,
            -0x80ff01,
            -0xff01,
            -0xff81,
            -0x10000
        )
        ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        currentColor = gradientColors[0]
        hsvBuffer = FloatArray(3)
        borderColor = -0x272728
        touchPoint = PointF()
        ArgbEvaluator()
        // context must be non-null here, or this throws. The sizes are converted from dp to
        // pixels.
        borderWidth = context!!.dpToPx(1.0f)
        ringWidth = context.dpToPx(52.0f)
        ringPadding = context.dpToPx(5.0f)
    }

    /**
     * A new gradient centred on the measured centre is created on each access; the lazy field
     * reads it once.
     */
    private val normalColor1: SweepGradient
        private get() = SweepGradient(
            measuredWidth / 2.0f, measuredHeight / 2.0f,
            gradientColors, null
        )
}
