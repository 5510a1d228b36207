/*
 * Drives view changes from animator callbacks, choosing a branch by a mode fixed at construction.
 * The public constructor stores the activity as the callback target and uses mode 0, where start
 * fades the swipe-confirm, queue-count and progress views in or out over 250 ms, and end hides all
 * three unless multiMode is set. In the other branch, start activates the track panel and
 * refreshes selection on its sibling panels, while end sets the panel's active flag from multiMode
 * and redraws it. Cancel and repeat do nothing.
 */
package app.editor

import android.animation.Animator
import android.view.KeyEvent
import androidx.core.view.children
import app.databinding.ActivityLayoutBinding
import track.TrackFragment
import app.util.anim.AnimUtils
import com.renlefen.ai.ui.UnityActivity
import com.renlefen.ui.timeline.TimelineTrackView

/** Mode 0 animates the generation controls of the activity; other modes update a panel of a timeline track. */
internal class MultiModeAnimationListener private constructor(
    private val mode: Int,
    private val multiMode: Boolean,
    private val show: Boolean,
    private val trackView: KeyEvent.Callback
) : Animator.AnimatorListener {

    constructor(multiMode: Boolean, show: Boolean, activity: UnityActivity) :
            this(0, multiMode, show, activity)

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                val binding = UnityActivity.instance.binding as ActivityLayoutBinding
                val swipeConfirm = binding.swipeConfirmLayout
                // Both branches yield the progress view's animator, so the shared duration and
                // start below apply to it.
                val progressAnimator = if (show) {
                    // Swipe confirm animation
                    AnimUtils.animateVisible(swipeConfirm)
                    // Generation animation
                    val seed = (trackView as UnityActivity).thisTimeGenerateGID
                    // The size of thisTimeGenerateGID becomes the badge text, e.g. a size of 3
                    // shows "3"; when empty the badge is made visible but fully transparent.
                    if (seed.isNotEmpty()) {
                        binding.generateQueueCount.text = seed.size.toString()
                        AnimUtils.animateVisible(binding.generateQueueCount)
                        binding.generateQueueCount.animate().alpha(1f).setDuration(250).start()
                    } else {
                        AnimUtils.animateVisible(binding.generateQueueCount)
                        binding.generateQueueCount.alpha = 0f
                    }
                    binding.generateProgress.show()
                    swipeConfirm.animate().alpha(1f).setDuration(250).start()
                    binding.generateProgress.animate().alpha(1f)
                } else {
                    swipeConfirm.animate().alpha(0f).setDuration(250).start()
                    binding.generateQueueCount.animate().alpha(0f).setDuration(250).start()
                    binding.generateProgress.animate().alpha(0f)
                }
                progressAnimator.setDuration(250).start()
            }
            else -> if (show) {
                val controlPanel = trackView as TrackFragment
                controlPanel.active = show
                val parentView = controlPanel.parent as TimelineTrackView
                for (v in parentView.children) {
                    if (v is TrackFragment) {
                        // Only the panel this listener holds is selected; every other sibling
                        // TrackFragment is deselected.
                        v.updateSelection(v == controlPanel)
                    }
                }
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // When multiMode is false the three views are hidden at the end whether the animation
            // showed or hid them.
            0 -> if (!multiMode) {
                val binding = UnityActivity.instance.binding as ActivityLayoutBinding
                AnimUtils.animateGone(binding.swipeConfirmLayout)
                AnimUtils.animateGone(binding.generateQueueCount)
                AnimUtils.animateGone(binding.generateProgress)
            }
            else -> {
                val panel = trackView as TrackFragment
                panel.active = multiMode
                panel.invalidate()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
