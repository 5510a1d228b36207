/*
 * Lets one AnimatorUpdateListener class drive many unrelated views. caseId picks the branch, and
 * target is cast to the type that branch expects, so the pair must match or the cast throws
 * ClassCastException. Most branches read animatedValue, which must be a Float from an ofFloat
 * animator, except case 10, which needs an Int. Cases 5 and 6 also use animatedFraction, which
 * runs from 0 to 1 whatever the value range. Any caseId outside 0 to 10 falls to the
 * UnitySeekbarValueLayout branch.
 */
package app.listeners

import android.animation.ValueAnimator
import ai.moduledetail.BannerAdapter
import ai.moduledetail.BlurCardViewHolder
import app.base.ActionCallback
import app.gesture.SlideDialog
import app.panel.NoiseWaveLayout
import app.ui.home.AIStyleFragment
import app.ui.home.MagicResultFragment
import com.renlefen.ai.ui.MainActivity
import com.renlefen.ai.ui.widget.RevealTouchLayout
import com.renlefen.ui.widget.HorizontalSeekBar
import com.renlefen.ui.widget.SwipeConfirmView
import com.renlefen.ui.widget.UnitySeekbarValueLayout

class AnimatorDispatchListener(

    private val target: Any,
    private val caseId: Int

) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (caseId) {

            0 -> (target as ActionCallback).fadeView.alpha = animation.animatedValue as Float

            1 -> {

                val layout = target as NoiseWaveLayout
                layout.animatorValue = animation.animatedValue as Float
                // Changing animatorValue alone does not redraw the view.
                layout.invalidate()
            }

            2 -> {
                val holder = target as BlurCardViewHolder
                holder.binding.scaleView.scaleX = animation.animatedValue as Float
                holder.binding.scaleView.scaleY = animation.animatedValue as Float
            }

            // animView is nullable; when it is null the frame is skipped.
            3 -> (target as BannerAdapter).animView?.alpha = animation.animatedValue as Float

            4 -> {
                val act = target as MainActivity
                val rvChildCount = act.binding.splashScreen.childCount

                // Every child of splashScreen gets the same alpha on each frame, so they fade
                // together.
                for (i in 0 until rvChildCount) {

                    act.binding.splashScreen.getChildAt(i).alpha = animation.animatedValue as Float
                }
            }

            5 -> {

                val fragment = target as MagicResultFragment

                // Uses animatedFraction, so both layouts fade from 0 to 1 regardless of the
                // animator's value range.
                fragment.binding.resultLayout.alpha = animation.animatedFraction

                fragment.binding.actionLayout.alpha = animation.animatedFraction

            }

            6 -> {

                val fragment = target as AIStyleFragment

                (animation.animatedValue as Float).run {

                    // The same animated offset moves the four content views together, while the
                    // two bars fade in by fraction.
                    fragment.binding.styleTitle.translationY = this
                    fragment.binding.styleDesc.translationY = this
                    fragment.binding.styleList.translationY = this
                    fragment.binding.createButton.translationY = this
                }

                fragment.binding.topBar.alpha = animation.animatedFraction

                fragment.binding.bottomBar.alpha = animation.animatedFraction

            }

            7 -> {

                val sheetLayout = target as SlideDialog<*>
                // Only the field is updated here; MaskColorUpdater reads currTranslateY divided by
                // contentViewHeight to blend the mask color.
                sheetLayout.currTranslateY = animation.animatedValue as Float
            }

            8 ->{
                val layout = target as RevealTouchLayout

                layout.setMAnimatorValue(animation.animatedValue as Float)
                // invalidate follows the setter so the new value is drawn on the next frame.
                layout.invalidate()
            }

            9 ->{

                val customSeekBar = target as HorizontalSeekBar

                // Progress mapping is left to HorizontalSeekBar's own static helper, which
                // receives the whole animator.
                HorizontalSeekBar.updateProgressFromAnimator(customSeekBar, animation)
            }


            10 ->{

                val seek = target as SwipeConfirmView
                // While the user drags, frames are dropped so the animation does not fight the
                // touch, though the animator keeps running.
                if (!seek.isDragging) {
                    // The cast to Int means this case needs an ofInt animator.
                    seek.progress = animation.animatedValue as Int
                }

            }else-> {

            val layout = target as UnitySeekbarValueLayout
            // The same Float is written to the seekbar, the text field and the layout's own
            // progress so all three stay in step.
            layout.seekbarValueFrameLayoutBinding.adjustSeekbar.progress = (animation.animatedValue as Float)

            layout.seekbarValueFrameLayoutBinding.value.swipeEdt.setValue(true, animation.animatedValue as Float)

            layout.progress = (animation.animatedValue as Float)

        }

        }

    }

}
