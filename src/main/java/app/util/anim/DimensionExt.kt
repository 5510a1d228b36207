package app.util.anim

import android.content.Context

/** This many dp in pixels, rounded to a whole pixel (see AnimUtils.dpToPx). */
fun Number.dpToPx(context: Context): Float = AnimUtils.dpToPx(context, toFloat())

/** The given dp in pixels for this context, rounded to a whole pixel. */
fun Context.dpToPx(dp: Float): Float = AnimUtils.dpToPx(this, dp)

/** The given dp in whole pixels for this context. */
fun Context.dpToPxRounded(dp: Float): Int = AnimUtils.dpToPxRounded(this, dp)
