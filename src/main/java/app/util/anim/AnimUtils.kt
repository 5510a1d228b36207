/*
 * Static view helpers exposed to Java: colour-fading text swaps, alpha-fading visibility changes,
 * dp-to-pixel conversion, screen size queries, a gradient tint over an image, keyboard hiding,
 * clipboard copy and the maximum of varargs. changeText and animateVisibility share the animators
 * map and end any Animator it holds for the view before building a new ValueAnimator, so each new
 * animation starts from the state that end() leaves. Each animation attaches an update listener
 * that writes values to the view and a second listener for completion, then starts. The mask
 * overloads and one-line aliases at the end route Java-style calls to the functions with defaults.
 */
package app.util.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import app.listener.TextColorAnimatorListener
import java.util.HashMap

abstract class AnimUtils {
    companion object {
        /**
         * Keyed by View equality; changeText and animateVisibility look up a view here and end its
         * animator, and a view with no entry is skipped by ?.end().
         */
        @JvmField
        val animators = HashMap<View, Animator>()

        /** The same map as animators, under the name some Java callers read. */
        @JvmField
        val stateMap = animators

        /*
        * Change supplied text view's text to supplied string, with animations
        * @param newText new text to put in TextView
        * @param currentTextColor color to animate from
        * @param newTextColor if newText is already set, defines new TextColor
        * @param force if true, it overrides newText check
        */
        @JvmStatic
        @JvmOverloads
        fun changeText(
            textView: TextView,
            newText: String = textView.text.toString(),
            currentTextColor: Int = textView.textColors.defaultColor,
            newTextColor: Int = currentTextColor,
            force: Boolean = false,
            duration: Long = 200
        ) {
            // Runs when the text differs or force is set; with force and identical text, the inner
            // check still skips the work unless the two colours differ.
            if (textView.text != newText || force) {
                if (textView.text != newText || currentTextColor != newTextColor) {
                    animators[textView]?.end()

                    // Fading in from empty has nothing to fade out, so the new text is placed at
                    // once in transparent colour.
                    val fromEmpty = textView.text == ""

                    if (fromEmpty) {
                        textView.setTextColor(Color.TRANSPARENT)
                        textView.text = newText
                    }

                    // An empty start fades from transparent to the new colour, and the same text
                    // fades between the two colours. Different text goes current, transparent,
                    // new, and TextChangeListener swaps the text after 100 ms, which with the
                    // default 200 ms and easing is where the colour passes transparent.
                    val animator = if (fromEmpty) {
                        ValueAnimator.ofArgb(Color.TRANSPARENT, newTextColor)
                    } else {
                        if (textView.text == newText) {
                            ValueAnimator.ofArgb(currentTextColor, newTextColor)
                        } else {
                            ValueAnimator.ofArgb(
                                currentTextColor,
                                Color.TRANSPARENT,
                                newTextColor
                            )
                        }
                    }

                    animator.duration = duration
                    animator.addUpdateListener(
                        TextChangeListener(
                            textView,
                            newText,
                            fromEmpty
                        )
                    )

                    animator.addListener(TextColorAnimatorListener(textView, animator))
                    animator.start()
                }
            }
        }

        /*
        * Animate supplied view to be gone - uses ValueAnimator
        * @param duration milliseconds to take to animate
        */
        @JvmStatic
        @JvmOverloads
        fun animateGone(target: View, duration: Long = 0L) {
            // Fades toward alpha 0; the default duration 0 takes the immediate path in
            // animateVisibility and sets GONE with no fade.
            animateVisibility(target, View.GONE, duration, 0f)
        }

        /*
        * Animate supplied view to be invisible - uses ValueAnimator
        * @param duration milliseconds to take to animate
        */
        @JvmStatic
        @JvmOverloads
        fun animateInvisible(target: View, duration: Long = 0L) {
            animateVisibility(target, View.INVISIBLE, duration, 0f)
        }

        /*
        * Animate supplied view to be visible - uses ValueAnimator
        * @param duration milliseconds to take to animate
        * @param alpha alpha to go to
        */
        @JvmStatic
        @JvmOverloads
        fun animateVisible(target: View, duration: Long = 0L, alpha: Float = 1f) {
            // alpha is clamped to [0, 1] before animating; with duration 0 it is ignored and only
            // visibility changes.
            animateVisibility(target, View.VISIBLE, duration, alpha)
        }

        /**
         * Animate supplied view visibility
         */
        @JvmStatic
        @JvmOverloads
        fun animateVisibility(
            target: View,
            visibility: Int,
            duration: Long,
            alpha: Float,
            forceVisibilityChange: Boolean = false,
            listener: Animator.AnimatorListener? = null
        ) {
            // Ending happens even when the method then returns early, so any call finishes an
            // in-flight fade on this view.
            animators[target]?.end()

            if (target.visibility == visibility && !forceVisibilityChange) {
                return
            }

            // Zero or negative duration sets visibility directly and leaves alpha as is; the
            // optional listener is told start then end, each with a new ValueAnimator rather than
            // a running one.
            if (duration <= 0) {
                target.visibility = visibility
                listener?.onAnimationStart(ValueAnimator())
                listener?.onAnimationEnd(ValueAnimator())
            } else {
                // Becoming visible always fades from 0, so the view is made transparent before
                // being shown; hiding starts from the current alpha and leaves visibility to
                // VisibilityAnimatorListener, which receives it below.
                if (visibility == View.VISIBLE) {
                    target.alpha = 0f
                    target.visibility = visibility
                }

                val startAlpha = target.alpha
                val endAlpha = minOf(1f, maxOf(0f, alpha))

                val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
                animator.duration = duration
                animator.addUpdateListener(AnimationUpdateListener(target, 0))
                animator.addListener(VisibilityAnimatorListener(target, animator, visibility, startAlpha))

                if (listener != null) {
                    animator.addListener(listener)
                }

                animator.start()
            }
        }

        /*
        * Set visibility for supplied view, alpha = 1f for visible
        * @param visible true to make view visible, false for gone
        */
        @JvmStatic
        fun setVisibleAnimated(view: View, visible: Boolean) {
            // Both branches use duration 0, so the switch is immediate with no fade.
            if (visible) {
                animateVisible(view)
            } else {
                animateGone(view)
            }
        }

        /**
         * Conversion function for DP -> pixels
         */
        @JvmStatic
        fun dpToPxFloat(dp: Int, context: Context): Float {
            return dpToPx(context, dp.toFloat())
        }

        /**
         * Conversion function for DP -> pixels
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float {
            // Adds 0.5 and truncates, so a positive result rounds half up to a whole pixel,
            // returned as a Float with no fraction: 15dp at density 2.625 is 39.375 + 0.5 =
            // 39.875, giving 39.0. Negative results truncate toward zero instead: -40dp at 2.625
            // is -105 + 0.5 = -104.5, giving -104.
            return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            ) + 0.5f).toInt().toFloat()
        }

        /**
         * Conversion function for DP -> pixels
         */
        @JvmStatic
        fun dpToPxRounded(dp: Int, context: Context): Int {
            return dpToPxRounded(context, dp.toFloat())
        }

        /**
         * Conversion function for DP -> pixels
         */
        @JvmStatic
        fun dpToPxRounded(context: Context, dp: Float): Int {
            // Same rounding as dpToPx, returned as Int: 552dp at density 2 gives 1104.
            return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            ) + 0.5f).toInt()
        }

        @JvmStatic
        fun getScreenHeight(): Int {
            // Reads Resources.getSystem(), so the value ignores any Activity or window
            // configuration and needs no Context.
            return Resources.getSystem().displayMetrics.heightPixels
        }

        @JvmStatic
        fun getScreenWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }

        @JvmStatic
        fun getRealScreenSize(context: Context): IntArray {
            val screenSize = IntArray(2)
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)

            var realWidth: Int = displayMetrics.widthPixels
            var realHeight: Int = displayMetrics.heightPixels

            // getRealSize is called by reflection, so a missing method and an invoke failure both
            // land in the catch.
            try {
                val realSize = Point()
                Display::class.java.getMethod("getRealSize", Point::class.java)
                    .invoke(display, realSize)
                realWidth = realSize.x
                realHeight = realSize.y
            } catch (e: Exception) {
                // keep the size from the display metrics
            }

            screenSize[0] = realWidth
            screenSize[1] = realHeight

            return screenSize
        }

        @JvmStatic
        fun applyGradientOverlay(imageView: ImageView, colorStart: Int, colorEnd: Int) {
            // A BitmapDrawable's own bitmap is read directly, and any other drawable is rasterised
            // with toBitmap(). Either way the source is only read, and a new ARGB_8888 bitmap
            // receives the result.
            val originalBitmap = if (imageView.drawable is BitmapDrawable) {
                (imageView.drawable as (BitmapDrawable)).bitmap
            } else {
                imageView.drawable.toBitmap()
            }

            val width = originalBitmap.width
            val height = originalBitmap.height
            val updatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(updatedBitmap)
            // Matching the source's density stops drawBitmap from scaling it, so it fills the new
            // bitmap pixel for pixel.
            canvas.setDensity(originalBitmap.density)

            val paint = Paint()
            canvas.drawBitmap(originalBitmap, 0f, 0f, null)

            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                colorStart,
                colorEnd,
                Shader.TileMode.REPEAT
            )
            // SRC_IN keeps the vertical colorStart-to-colorEnd gradient only where the drawn image
            // has pixels, using their alpha, so transparent areas stay transparent and the image's
            // own colours are replaced.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            imageView.setImageBitmap(updatedBitmap)
        }

        @JvmStatic
        fun hideKeyboard(context: Context, windowToken: IBinder?) {
            if (windowToken == null) return
            val inputMethodManager =
                context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS hides the soft keyboard unless it was shown with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        @JvmStatic
        fun hideKeyboardForWindow(context: Context, window: Window?) {
            if (window == null) return
            val windowToken = window.decorView.windowToken
            hideKeyboard(context, windowToken)
        }

        @JvmStatic
        fun copyToClipboard(context: Activity, copyContent: String, callback: (Unit) -> Any?) {
            // Empty content returns without touching the clipboard or calling callback; otherwise
            // the clip uses the content as both label and text, and callback gets Unit after the
            // copy.
            if (copyContent.isEmpty()) return

            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(copyContent, copyContent)
            clipboard.setPrimaryClip(clip)

            callback(Unit)
        }

        @JvmStatic
        fun maxInt(vararg nums: Int): Int{
            // Needs at least one argument, since nums[0] throws on an empty array; the loop also
            // compares the first value with itself, which changes nothing.
            var max = nums[0]
            if(nums.size == 1) return max

            nums.forEach {
                if(it > max) max = it
            }

            return max
        }

        @JvmStatic
        fun maxFloat(vararg nums: Float): Float {
            var max = nums[0]
            if (nums.size == 1) return max

            nums.forEach {
                if (it > max) max = it
            }

            return max
        }

        // Forms that Java callers use: a trailing mask tells which arguments take their defaults
        // (bit 0: the duration, bit 1 and up: the later parameters), as in Kotlin's compiled
        // default-argument calls.

        @JvmStatic
        fun animateGone(target: View, duration: Long, mask: Int) {
            // Bit 0 of mask replaces duration with 0, and other bits are ignored; animateInvisible
            // and animateVisible below follow the same rule.
            animateGone(target, if (mask and 1 != 0) 0L else duration)
        }

        @JvmStatic
        fun animateInvisible(target: View, duration: Long, mask: Int) {
            animateInvisible(target, if (mask and 1 != 0) 0L else duration)
        }

        @JvmStatic
        fun animateVisible(target: View, duration: Long, mask: Int) {
            animateVisible(target, if (mask and 1 != 0) 0L else duration)
        }

        /** Mask bits: 0 newText, 1 currentTextColor, 2 newTextColor, 3 force, 4 duration. */
        @JvmStatic
        fun changeText(textView: TextView, newText: String?, newTextColor: Int, force: Boolean, mask: Int) {
            // Bit 0 or a null newText keeps the current text, bit 2 keeps the current colour, and
            // bit 3 turns force off. currentTextColor is always read from the view and duration
            // always takes its 200 ms default, so bits 1 and 4 change nothing. For example, mask 4
            // with new text swaps the text while fading back to the same colour.
            val text = if (mask and 1 != 0 || newText == null) textView.text.toString() else newText
            val currentColor = textView.textColors.defaultColor
            val color = if (mask and 4 != 0) currentColor else newTextColor
            changeText(textView, text, currentColor, color, if (mask and 8 != 0) false else force)
        }

        /**
         * hide and fadeOut are both animateGone under the mask rule, while animateView, show,
         * fadeIn and showWithAnimation below are all animateVisible.
         */
        @JvmStatic
        fun hide(target: View, duration: Long, mask: Int) = animateGone(target, duration, mask)

        @JvmStatic
        fun fadeOut(target: View, duration: Long, mask: Int) = animateGone(target, duration, mask)

        @JvmStatic
        fun animateView(target: View, duration: Long, mask: Int) = animateVisible(target, duration, mask)

        @JvmStatic
        fun show(target: View, duration: Long, mask: Int) = animateVisible(target, duration, mask)

        @JvmStatic
        fun fadeIn(target: View, duration: Long, mask: Int) = animateVisible(target, duration, mask)

        @JvmStatic
        fun showWithAnimation(target: View, duration: Long, mask: Int) = animateVisible(target, duration, mask)

        /**
         * gone and visible take duration 0, so they switch at once.
         */
        @JvmStatic
        fun gone(target: View) = animateGone(target)

        @JvmStatic
        fun visible(target: View) = animateVisible(target)

        @JvmStatic
        fun hideSoftInput(context: Context, window: Window?) = hideKeyboardForWindow(context, window)

        /**
         * Unlike dpToPx(Context, Float), which returns a Float, this Int overload returns the
         * rounded Int.
         */
        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int = dpToPxRounded(dp, context)

        @JvmStatic
        fun dpToPxFloat(context: Context, dp: Float): Float = dpToPx(context, dp)

        @JvmStatic
        fun hideKeyboard(context: Context, window: Window?) = hideKeyboardForWindow(context, window)

        @JvmStatic
        fun dpToPxRoundedInt(dp: Int, context: Context): Int = dpToPxRounded(dp, context)

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = dpToPxRounded(context, dp)

        @JvmStatic
        fun dp2pxInt(context: Context, dp: Float): Int = dpToPxRounded(context, dp)

        @JvmStatic
        fun maxFloatOf(nums: FloatArray): Float = maxFloat(*nums)
    }
}
