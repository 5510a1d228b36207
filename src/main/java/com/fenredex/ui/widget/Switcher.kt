/*
 * A toggle view: a RelativeLayout whose background is the track and whose ImageView child is the
 * thumb. Styled attributes set both drawables, both track colours and the starting state;
 * setChecked stores the state, then plays an AnimatorSet that blends the track colour and moves
 * the thumb between 0 and checkedOffset - uncheckedOffset. Clicks and global layout are routed to
 * ClickListener and LayoutListener on this view.
 */
package com.fenredex.ui.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.listeners.ClickListener
import observers.LayoutListener
import app.panel.CallbackAdapter
import app.panel.SlideListener
import app.panel.SwitcherBackgroundAnimator
import app.panel.SwitcherThumbAnimator
import com.renlefen.ai.R
import app.util.anim.dpToPx

class Switcher (
    context: Context,
    attributes: AttributeSet?)
: RelativeLayout(context, attributes, DEFAULT_STYLE) {

    var onSwitcherListener: SlideListener? = null

    private var isChecked = false

    fun isOn(): Boolean = isChecked

    var checkedOffset = 0
    var uncheckedOffset = 0

    /**
     * Also becomes the view's background, which the animators cast to GradientDrawable; 0 removes
     * the background.
     */
    var trackDrawable = 0
        set(value) {
            field = value
            setBackgroundResource(value)
        }
    /**
     * The setter touches thumbView, so it must not run before thumbView is initialised.
     */
    var thumbDrawable = 0
        set(value) {
            field = value
            thumbView.setImageResource(value)
        }

    var checkedTrackColor = 0

    var animatorDuration = 200L

    var uncheckTrackColor = 0

    /**
     * Kotlin runs initialisers in declaration order, so this block runs before thumbView exists
     * and only registers listeners on this view.
     */
    init {
        viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 4))
        setOnClickListener(ClickListener(this, 4))
    }

    val thumbView = ImageView(context).apply {
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        setPadding(
            2.dpToPx(context).toInt(),
            2.dpToPx(context).toInt(),
            2.dpToPx(context).toInt(),
            2.dpToPx(context).toInt()
        )
    }

    fun setOnSwitcherListener(action: (Switcher) -> Unit) {
        onSwitcherListener = CallbackAdapter(action)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Placed after thumbView's initialiser so the thumbDrawable setter and setChecked can reach
     * the thumb.
     */
    init {
        // Values are read by index from R.styleable.Switcher, missing ones falling back to 0 or
        // false; the array is recycled only after every read.
        context.obtainStyledAttributes(attributes, R.styleable.Switcher, DEFAULT_STYLE, 0).let { array ->
            trackDrawable = array.getResourceId(3, 0)
            thumbDrawable = array.getResourceId(2, 0)
            checkedTrackColor = array.getColor(0, 0)
            uncheckTrackColor = array.getColor(4, 0)
            // The track drawable is already set here, so the initial state animates only if it
            // gave a background.
            setChecked(array.getBoolean(1, false))
            array.recycle()
        }

        addView(thumbView)
        thumbView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Square thumb: its width follows the measured height.
        thumbView.layoutParams = thumbView.layoutParams.apply {
            width = thumbView.measuredHeight
        }
    }

    fun createCheckedAnimator(): AnimatorSet? {
        // With no background there is nothing to tint, and the caller skips the animation.
        if (background == null) return null

        val animator = AnimatorSet()
        animator.duration = animatorDuration
        val background = background as GradientDrawable
        // Mutating keeps the colour changes from reaching other drawables loaded from the same
        // resource.
        background.mutate()
        val backgroundAnimator = ValueAnimator.ofArgb(uncheckTrackColor, checkedTrackColor).apply {
            addUpdateListener(SwitcherBackgroundAnimator(this@Switcher, background, 0))
        }
        // Starts from the thumb's current translationX; with checkedOffset 100 and uncheckedOffset
        // 20 a resting thumb goes from 0 to 80.
        val thumbOffsetAnimator = ValueAnimator.ofInt(thumbView.translationX.toInt(), checkedOffset - uncheckedOffset).apply {
            addUpdateListener(SwitcherThumbAnimator(this@Switcher, 0))
        }
        animator.playTogether(backgroundAnimator, thumbOffsetAnimator)
        return animator
    }


    fun createUncheckedAnimator(): AnimatorSet? {
        if (background == null) return null

        val animator = AnimatorSet()
        animator.duration = animatorDuration
        val background = background as GradientDrawable
        background.mutate()
        val backgroundAnimator = ValueAnimator.ofArgb(checkedTrackColor, uncheckTrackColor).apply {
            addUpdateListener(SwitcherBackgroundAnimator(this@Switcher, background, 1))
        }
        val thumbOffsetAnimator = ValueAnimator.ofInt(thumbView.translationX.toInt(), 0).apply {
            addUpdateListener(SwitcherThumbAnimator(this@Switcher, 1))
        }
        animator.playTogether(backgroundAnimator, thumbOffsetAnimator)
        return animator
    }


    fun setChecked(value: Boolean) {
        isChecked = value

        // Either missing animator ends the call after isChecked has already changed.
        val animator: AnimatorSet = if (value) createCheckedAnimator() ?: return else createUncheckedAnimator() ?: return
        animator.start()
    }
}
