/*
 * Draws a rounded horizontal track with a progress fill, a sliding indicator and an optional lock
 * mark, and turns drags and quick taps into progress changes. Public progress, minProgress and
 * maxProgress are mapped into a zero-based drawProgress (progress minus minProgress), clamped to
 * drawMaxProgress. Changes from the public setters, from touch and from animators all pass through
 * the drawProgress setter, which writes progress back, vibrates when the lock mark is crossed and
 * redraws. The progress setter then notifies the listeners and the callback. Touch handling saves
 * the drawProgress at down and moves relative to it, so a drag never jumps to the finger.
 */
package com.renlefen.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import app.util.anim.AnimUtils
import app.util.bitmap.BitmapUtils
import com.renlefen.ui.R

open class HorizontalSeekBar
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(context, attrs) {
  private var downY: Float = 0f

  private var downX: Float = 0f
  private var touchSlop: Int = 0

  // 拖动时的回调
  var onSeekbarValueChangeCallback: ((Float) -> Unit)? = null

  // 按下去的progress,重置回这个值
  private var progressAtDown: Float = 0f

  // 按下时记录的时间,松手时如果小于一定的时间当做点击
  private var downTime: Long = 0L
  // Read from attributes and used for the track corners, the corners of the indicator and lock
  // mark, and the zone near each end where the indicator shrinks.
  var radius: Float = 0f

  // 是否允许点击去改变
  var enableClickChange: Boolean = false

  // 圆角数组
  lateinit var radiusArray: FloatArray

  /**
   * 绘制进度
   *
   * 这里的绘制进度是相对 minProgress 的值,所以 progress = drawProgress + minProgress
   */
  private var drawProgress: Float = 0f
    set(value) {
      // The comparison uses the unclamped value, so an out-of-range assignment still runs when the
      // clamped result equals the old one. For example, with drawMaxProgress 100 and field 100,
      // assigning 150 stores 100 again and still notifies through progress.
      val oldValue: Float = field
      if (oldValue != value) {
        field = Math.max(0.0f, Math.min(drawMaxProgress, value))
        // Because field is already updated, the progress setter sees no difference. Its own write
        // back to drawProgress is then a no-op and does not recurse.
        progress = field + minProgress

        // 检测是否越过或者静止在标记处
        if (drawLockIndicatorPosition != oldValue && drawLockIndicatorPosition >= Math.min(oldValue, field) && drawLockIndicatorPosition <= Math.max(oldValue, field)) {
          // Vibrates when the mark lies between old and new, old excluded, in either direction. Landing on it or passing over it fires, but
          // starting on it and moving away does not.
          BitmapUtils.vibrate(context)
        }
        invalidate()
      }
    }

  var progress: Float = 0f
    set(value) {
      field = value
      // relayed is true when the value did not come from drawProgress. The assignment below clamps
      // it and re-enters this setter, and that nested call notifies, so listeners hear only once.
      // For example, with min 0 and max 100, setting 150 ends with progress 100 and a single
      // notification of 100.
      val relayed: Boolean = value - this.minProgress != drawProgress
      drawProgress = value - this.minProgress
      if (!relayed) {
        notifyListeners { it.onProgressChanged(this, progress) }
        onSeekbarValueChangeCallback?.invoke(field)
      }
    }

  var maxProgress: Float = 100f
    set(value) {
      field = value
      // Only the range width changes. A progress outside [minProgress, maxProgress] is reset to
      // the new maximum, clamped through the drawProgress path.
      drawMaxProgress = value - this.minProgress
      if (!(this.minProgress <= this.progress && this.progress <= field)) {
        this.progress = field
      }
    }
  var minProgress: Float = 0f
    set(value) {
      field = value
      // Moving the minimum shifts every draw-space value while an in-range progress keeps its
      // value. For example, with max 100 and progress 50, moving min from 0 to 20 gives
      // drawMaxProgress 80 and drawProgress 30.
      drawMaxProgress = this.maxProgress - value
      drawLockIndicatorPosition = this.lockIndicatorPosition - value
      if (!(value <= this.progress && this.progress <= this.maxProgress)) {
        this.progress = value
      } else {
        drawProgress = this.progress - value
      }
    }
  var lockIndicatorPosition: Float = 0f
    set(value) {
      if (field != value) {
        field = value
        // Kept in draw space like drawProgress. The attribute default of -1 stays below 0, so the
        // mark is never drawn, tapped or crossed for vibration.
        drawLockIndicatorPosition = value - this.minProgress
      }
    }

  var lockIndicatorWidth: Float = 0f
  var lockIndicatorHeight: Float = 0f
  private var lockIndicatorBorderWidth: Float = 0f
  private var lockIndicatorBorderColor: Int = Color.WHITE

  // 点击锁定标记时左右两边的容错范围
  private val lockClickTolerance: Float

  var indicatorWidth: Float = 0f
  var indicatorHeight: Float = 0f
  var indicatorBorderWidth: Float = 0f
  var indicatorColor: Int = Color.WHITE
  var indicatorBorderColor: Int = Color.WHITE
  // Returns the RectF the view clips and draws with, not a copy, so changing it alters drawing
  // until the next onMeasure.
  val backgroundRectF: RectF
    get() = this.backgroundRect
  var bgColor: Int = Color.WHITE
    set(value) {
      if (value != field) {
        field = value
        this.invalidate()
      }
    }

  var progressColor: Int = Color.WHITE
    set(value) {
      if (value != field) {
        field = value
        this.invalidate()
      }
    }
  private var drawMaxProgress: Float = 100f
    set(value) {
      field = value
      this.invalidate()
    }
  private val paint: Paint

  private val backgroundRect: RectF
  private val progressRect: RectF
  private val clipPath: Path

  // 锁定/解锁标记的实时位置
  private var drawLockIndicatorPosition: Float = 0f
    set(value) {
      if (field != value) {
        field = value
        this.invalidate()
      }
    }
  // Written by onDraw and read by the UP handler, so lock-mark taps are tested against where the
  // mark was last drawn.
  private val lockIndicatorRect: RectF
  @JvmField val listeners: ArrayList<SeekBarChangeListener> = ArrayList<SeekBarChangeListener>()
  // This runs after every field initialiser, listeners included, so the progress setter called
  // from readAttributes can already iterate the empty list.
  init {
    val mainPaint: Paint = Paint(1)
    mainPaint.isAntiAlias = true
    mainPaint.style = Paint.Style.FILL
    this.paint = mainPaint

    val extraPaint: Paint = Paint(1)
    extraPaint.isAntiAlias = true
    extraPaint.style = Paint.Style.FILL

    this.progressRect = RectF()
    this.backgroundRect = RectF()
    this.clipPath = Path()

    this.lockClickTolerance = AnimUtils.dpToPx(this.context, 6.0f)
    this.lockIndicatorRect = RectF()
    readAttributes(context, attrs)
  }

  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    this.touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    // The numeric indices are positions in R.styleable.HorizontalSeekBar and must follow that
    // array's order.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalSeekBar)
    radius = typedArray.getDimension(14, 0f)
    // min and max are not read from attributes, so this value is clamped to the defaults 0 to 100.
    progress = typedArray.getFloat(12, 0f)
    bgColor = typedArray.getColor(0, Color.WHITE)
    progressColor = typedArray.getColor(13, Color.BLACK)
    indicatorColor = typedArray.getColor(3, Color.BLACK)
    indicatorBorderColor = typedArray.getColor(1, Color.YELLOW)
    indicatorWidth = typedArray.getDimension(5, 0f)
    indicatorHeight = typedArray.getDimension(4, 0f)
    indicatorBorderWidth = typedArray.getDimension(2, 0f)
    // 读取但未使用的颜色属性
    typedArray.getColor(8, Color.BLACK)
    lockIndicatorBorderColor = typedArray.getColor(6, Color.YELLOW)
    lockIndicatorWidth = typedArray.getDimension(11, 0f)
    lockIndicatorHeight = typedArray.getDimension(9, 0f)
    lockIndicatorBorderWidth = typedArray.getDimension(7, 0f)
    lockIndicatorPosition = typedArray.getInt(10, -1).toFloat()
    radiusArray = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    typedArray.recycle()
  }

  // A callback must not add or remove listeners, since the ArrayList iterator would then throw
  // ConcurrentModificationException.
  fun notifyListeners(action: (SeekBarChangeListener) -> Unit) {
    val iterator = listeners.iterator()
    while (iterator.hasNext()) {
      val listener: SeekBarChangeListener = iterator.next()
      action(listener)
    }
  }

  protected override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val clipPath = this.clipPath
    clipPath.reset()
    paint.style = Paint.Style.FILL
    var rect: RectF = this.backgroundRect
    clipPath.addRoundRect(rect, radiusArray, Path.Direction.CW)
    // Everything after this is cut to the rounded background, which also rounds the left end of
    // the progress fill.
    canvas.clipPath(clipPath)
    var color: Int = bgColor
    if (color != 0) {
      paint.color = color
      canvas.drawRect(rect, paint)
    }
    rect = progressRect
    rect.set(
      paddingStart.toFloat(),
      paddingTop.toFloat(),
      drawProgress / drawMaxProgress * measuredWidth - paddingEnd - paddingEnd + radius,
      measuredHeight.toFloat() - paddingBottom,
    )
    clipPath.reset()
    clipPath.addRoundRect(rect, radiusArray, Path.Direction.CW)
    // For example, with width 200, drawProgress 40 of 80 and no padding, the fill's right edge is
    // at 100.
    rect.set(paddingStart.toFloat(), paddingTop.toFloat(), drawProgress / drawMaxProgress * measuredWidth - paddingEnd, measuredHeight.toFloat() - paddingBottom)
    color = progressColor
    if (color != 0) {
      paint.color = color
      canvas.drawRect(rect, paint)
    }
    if (indicatorWidth != 0f && indicatorHeight != 0f) {
      val ratio: Float = drawProgress / drawMaxProgress
      // The left edge travels over the width minus the indicator width, so at ratio 1 the
      // indicator ends at the right edge. For example, with width 200, indicator 20, no padding
      // and ratio 0.5, it spans 90 to 110.
      val indLeft: Float = (measuredWidth - indicatorWidth - paddingStart) * ratio
      val indRight: Float = indicatorWidth + indLeft
      val indTop: Float = (measuredHeight - indicatorHeight) / 2.toFloat()
      val indBottom: Float = (measuredHeight - indicatorHeight) / 2.toFloat() + indicatorHeight
      val rTop: Float = radius
      // 指示器靠近两端圆角时,上下收缩
      val inset: Int
      if (indLeft < rTop) {
        // Within radius/2 of an end, the indicator shrinks top and bottom to fit the rounded
        // corner. For example, with radius 20, indLeft 0 gives an inset of 10, indLeft 5 gives 5,
        // and indLeft 10 or more gives 0.
        inset = AnimUtils.maxInt(0, (rTop * (1.toFloat() - indLeft / (rTop / 2.toFloat()))).toInt() / 2)
      } else if (indRight > measuredWidth - rTop) {
        val cur: Float = measuredWidth - indRight
        inset = AnimUtils.maxInt(0, (rTop * (1.toFloat() - cur / (rTop / 2.toFloat()))).toInt() / 2)
      } else {
        inset = 0
      }
      rect.set(indLeft, indTop + inset, indRight, indBottom - inset)
      paint.color = indicatorColor
      paint.style = Paint.Style.FILL
      canvas.drawRoundRect(rect, radius, radius, paint)
      if (indicatorBorderWidth != 0f) {
        paint.color = indicatorBorderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = indicatorBorderWidth
        canvas.drawRoundRect(rect, radius, radius, paint)
      }
    }
    // Reset because a stroked border above leaves the paint in STROKE style.
    paint.style = Paint.Style.FILL
    if (lockIndicatorWidth != 0f && lockIndicatorHeight != 0f) {
      val drawMax: Float = drawMaxProgress
      val pos: Float = drawLockIndicatorPosition
      if (0.0f <= pos && pos <= drawMax) {
        rect = lockIndicatorRect
        val lockCenterX: Float = (pos / drawMax) * measuredWidth
        // The left edge is kept at least 1dp plus one mark width from the left side, and the right
        // edge the same distance from the right side.
        rect.set(
          Math.max(lockCenterX - lockIndicatorWidth / 2.toFloat(), AnimUtils.dpToPx(this.context, 1.0f) + lockIndicatorWidth),
          (measuredHeight.toFloat() - lockIndicatorHeight) / 2.toFloat(),
          Math.min(lockCenterX + lockIndicatorWidth / 2.toFloat(), measuredWidth.toFloat() - AnimUtils.dpToPx(this.context, 1.0f) - lockIndicatorWidth),
          lockIndicatorHeight + (measuredHeight.toFloat() - lockIndicatorHeight) / 2.toFloat(),
        )
        paint.color = indicatorColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        if (lockIndicatorBorderWidth != 0f) {
          paint.color = lockIndicatorBorderColor
          paint.style = Paint.Style.STROKE
          paint.strokeWidth = lockIndicatorBorderWidth
          canvas.drawRoundRect(rect, radius, radius, paint)
        }
      }
    }
  }

  protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    backgroundRect.set(
      paddingStart.toFloat(),
      paddingTop.toFloat(),
      measuredWidth.toFloat() - paddingEnd,
      measuredHeight.toFloat() - paddingBottom,
    )
    invalidate()
  }

  // Returns true for every action while enabled, so this view keeps the whole gesture.
  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (!isEnabled) {
      return super.onTouchEvent(event)
    } else {
      when (event.action) {
        // ACTION_DOWN saves the drawProgress that MOVE builds on and CANCEL restores, and stops
        // the parent from intercepting.
        0 -> {
          downTime = System.currentTimeMillis()
          progressAtDown = drawProgress
          this.downX = event.rawX
          this.downY = event.rawY
          parent.requestDisallowInterceptTouchEvent(true)
          notifyListeners { it.onStartTrackingTouch() }
        }
        // ACTION_UP notifies listeners of the stop before any tap handling, so a tap's progress
        // changes arrive after onStopTrackingTouch.
        1 -> {
          notifyListeners { it.onStopTrackingTouch() }
          if (System.currentTimeMillis() - downTime <= 200L) {

            // 点的太快当做click事件
            if (lockIndicatorWidth != 0f && lockIndicatorHeight != 0f && 0.0f <= drawLockIndicatorPosition && drawLockIndicatorPosition <= this.drawMaxProgress) {
              // A hit uses the last drawn rect widened by lockClickTolerance on each side. It
              // glides to the mark through the drawProgress setter and skips enableClickChange.
              if (event.x >= lockIndicatorRect.left - lockClickTolerance && event.x <= lockIndicatorRect.right + lockClickTolerance) {
                val animator: ValueAnimator = ValueAnimator.ofFloat(this.drawProgress, this.drawLockIndicatorPosition)
                animator.duration = 150L
                animator.interpolator = DecelerateInterpolator(1.5f)
                animator.addUpdateListener { drawProgress = it.animatedValue as Float }
                animator.start()
                return true
              }
            }
            if (enableClickChange) {
              // For example, with width 200, x 50 and drawMaxProgress 100, this gives 25.
              drawProgress = event.x / measuredWidth * drawMaxProgress
            }
          }
        }
        2 -> {
          val offsetX: Float = event.rawX - this.downX
          val offsetY: Float = event.rawY - this.downY
          // Horizontal distance counts half, so with touchSlop 8 the check needs more than 16px
          // sideways or 8px vertically.
          if (Math.abs(offsetX) * 0.5f > this.touchSlop || Math.abs(offsetY) * 1.0f > this.touchSlop) {
            // 上下滑动的事件,释放给父View
            if (Math.abs(offsetY) * 1.0f > Math.abs(offsetX) * 0.5f) {
              // Once the gesture leans vertical, the parent may take it over. Until it does,
              // progress keeps following the horizontal offset.
              parent.requestDisallowInterceptTouchEvent(false)
            }
          }
          // For example, with width 200, drawMaxProgress 100, progressAtDown 30 and offset 50,
          // this gives 55 before the setter clamps it.
          drawProgress = offsetX / measuredWidth * drawMaxProgress + progressAtDown
        }
        3 -> {
          // ACTION_CANCEL restores the value from before the gesture, which notifies listeners if
          // it changed.
          drawProgress = progressAtDown
          invalidate()
          notifyListeners { it.onStopTrackingTouch() }
        }
      }
    }
    return true
  }

  companion object {
    /** Sets the seek bar's progress from a Float animator's current value, e.g. to glide it back. */
    @JvmStatic
    fun updateProgressFromAnimator(seekBar: HorizontalSeekBar, animator: ValueAnimator) {
      // This writes draw space, so the animator's values are offsets from minProgress, clamped to
      // drawMaxProgress. They must be Float, or the cast throws.
      seekBar.drawProgress = animator.animatedValue as Float
    }
  }
}
