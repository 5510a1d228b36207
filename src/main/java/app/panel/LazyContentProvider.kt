package app.panel

import android.view.ViewGroup
import app.gesture.SlideDialog
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 yields the panel's viewBinding, and any other kind yields a window's decor view.
 */
class LazyContentProvider(owner: SlideDialog<*>, val kind: Int) :
    Lambda<Any?>(0),
    Function0<Any?> {
    val owner: SlideSheetLayout = owner

    override fun invoke(): Any? = if (kind == 0) {
        owner.viewBinding
    } else {
        // Falls back to the activity's window when the panel has none of its own.
        (owner.window ?: owner.activity.window).decorView as ViewGroup
    }
}
