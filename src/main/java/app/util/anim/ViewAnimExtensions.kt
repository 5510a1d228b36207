package app.util.anim

import android.content.Context
import android.view.View

// Extension and top-level forms of AnimUtils' helpers, as the Kotlin callers use them.

fun View.animateGone(duration: Long = 0L) = AnimUtils.animateGone(this, duration)

fun View.animateVisible(duration: Long = 0L, alpha: Float = 1f) = AnimUtils.animateVisible(this, duration, alpha)

fun dpToPx(context: Context, dp: Float): Float = AnimUtils.dpToPx(context, dp)

fun dpToPxRounded(context: Context, dp: Float): Int = AnimUtils.dpToPxRounded(context, dp)
