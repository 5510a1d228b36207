/*
 * Reacts to a new invite record by fixing the invite list's height at its measured value. It then
 * adds one to the number in the count text and passes the new count to the fragment's listener.
 */
package app.ui.home

import android.view.ViewGroup
import com.renlefen.ai.net.data.InvitedRecordBean
import kotlin.jvm.internal.Lambda

class InviteCountCallback(private val fragment: InviteFragment) : Lambda<Any?>(1), app.callback.ActionCallback {

    override fun invoke(value: Any?): Any? {
        (value as InvitedRecordBean.InvitedItem)
        val root = fragment.binding.inviteRecycler
        val lp = root.layoutParams as ViewGroup.LayoutParams
        // The height is pinned to the measured size, where kind 0 in CallbackLambda sets wrap
        // content again.
        lp.height = fragment.binding.inviteRecycler.measuredHeight
        root.layoutParams = lp
        val current = fragment.binding.inviteCountText.text.toString().toIntOrNull()
        // If the text is not a whole number, the count and the listener are both left alone.
        if (current != null) {
            fragment.binding.inviteCountText.setText((current + 1).toString())
            fragment.countListener?.invoke(current + 1)
        }
        return Unit
    }
}
