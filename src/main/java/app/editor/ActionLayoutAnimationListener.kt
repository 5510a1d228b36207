/*
 * Adjusts the actor action layout around an animation: at start it expands to wrap content when
 * the show flag is set, and at end, if the hide flag is false, it collapses to zero height and the
 * tool buttons are rebuilt.
 */
package app.editor

import android.animation.Animator
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import app.databinding.ActivityLayoutBinding
import com.renlefen.ai.ui.UnityActivity

internal class ActionLayoutAnimationListener(
    private val hideState: Ref.BooleanRef,
    private val hideActivity: UnityActivity,
    private val showState: Ref.BooleanRef,
    private val showActivity: UnityActivity
) : Animator.AnimatorListener {

    /**
     * Both flags are shared Ref cells read when each callback fires, so values set after
     * construction still count.
     */
    override fun onAnimationStart(animation: Animator) {
        if (showState.element) {
            val layout = (showActivity.binding as ActivityLayoutBinding).actorActionLayout
            val params = layout.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.layoutParams = params
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!hideState.element) {
            // This is the hidden animation
            val layout = (hideActivity.binding as ActivityLayoutBinding).actorActionLayout
            val params = layout.layoutParams
            params.height = 0
            layout.layoutParams = params
            UnityUiHelper.buildToolButtons(hideActivity)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
