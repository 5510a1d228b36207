/*
 * Builds a labeled numeric adjuster: a name, a horizontal seek bar, an editable value field and
 * the same three key-frame toggle buttons. The constructor inflates and checks every child and
 * applies the two XML attributes. It then links the seek bar and the value field's swipe editor to
 * this layout through callbacks and starts the field at the seek bar's progress. setRange pushes a
 * new numeric range into both views, setCurrProgress animates from the stored progress to a
 * target, and a disabled layout consumes all touches.
 */
package com.renlefen.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.anim.AnimUtils;
import app.util.bitmap.BitmapUtils;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;
import app.callback.ActionCallback;
import range.NumberRange;
import range.ValueRange;
import app.listeners.AnimatorDispatchListener;
import databinding.UnitySeekbarValueFrameLayoutBinding;
import app.colorpicker.SeekbarValueCallback;
import app.colorpicker.ValueLayoutUpdater;
import app.colorpicker.FrameClickListener;

import com.renlefen.ai.R;

import java.math.BigDecimal;

public final class UnitySeekbarValueLayout extends FrameLayout {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Final, unlike the props row's binding: it is assigned exactly once in the constructor, or
     * the constructor throws.
     */
    public final UnitySeekbarValueFrameLayoutBinding seekbarValueFrameLayoutBinding;
    public ActionCallback onValueChangeCallback;
    public boolean iFrame;
    public boolean nextFrame;
    public boolean prevFrame;
    /**
     * Stored progress, 0 until set; setProgress writes only this field, and setCurrProgress uses
     * it as the animation start.
     */
    public float progress;
    /**
     * Defaults to a fresh NumberRange; setRange also needs a NumberRange, because it casts the
     * value to read its start and end.
     */
    public ValueRange range = new NumberRange();

    public UnitySeekbarValueLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.unity_seekbar_value_frame_layout, this, false);
        // i tracks the id being looked up, so the exception at the end names the first missing
        // view.
        int i = R.id.adjust_name;
        TextView textView = (TextView) ViewUtils.findViewByIdDeep(view, R.id.adjust_name);
        if (textView != null) {
            i = R.id.adjust_seekbar;
            HorizontalSeekBar horizontalSeekBar = (HorizontalSeekBar) ViewUtils.findViewByIdDeep(view, R.id.adjust_seekbar);
            if (horizontalSeekBar != null) {
                i = R.id.frame_layout;
                LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdDeep(view, R.id.frame_layout);
                if (linearLayout != null) {
                    i = R.id.i_frame_next;
                    ImageView imageView = (ImageView) ViewUtils.findViewByIdDeep(view, R.id.i_frame_next);
                    if (imageView != null) {
                        i = R.id.i_frame_prev;
                        ImageView imageView2 = (ImageView) ViewUtils.findViewByIdDeep(view, R.id.i_frame_prev);
                        if (imageView2 != null) {
                            i = R.id.mark_i_frame;
                            ImageView imageView3 = (ImageView) ViewUtils.findViewByIdDeep(view, R.id.mark_i_frame);
                            if (imageView3 != null) {
                                i = R.id.value;
                                PofiValueEditText pofiValueEditText = (PofiValueEditText) ViewUtils.findViewByIdDeep(view, R.id.value);
                                if (pofiValueEditText != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    this.seekbarValueFrameLayoutBinding = new UnitySeekbarValueFrameLayoutBinding(constraintLayout, textView, horizontalSeekBar, linearLayout, imageView, imageView2, imageView3, pofiValueEditText);
                                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.UnitySeekbarValueLayout);
                                    // Index 0 hides the key-frame row when true; index 1 is the
                                    // label text, which is empty when absent.
                                    boolean z = obtainStyledAttributes.getBoolean(0, false);
                                    String text = obtainStyledAttributes.getString(1);
                                    textView.setText(text == null ? "" : text);
                                    AnimUtils.setVisibleAnimated(linearLayout, !z);
                                    obtainStyledAttributes.recycle();
                                    pofiValueEditText.setBackground(DrawableUtils.roundRect(-16777216, AnimUtils.dpToPx(context, 16.5f)));
                                    linearLayout.setBackground(DrawableUtils.roundRect(-15724528, AnimUtils.dpToPx(context, 16.5f)));
                                    // The seek bar and the value field's swipe editor both report
                                    // changes back to this layout through the callback objects
                                    // registered here.
                                    horizontalSeekBar.setOnSeekbarValueChangeCallback((kotlin.jvm.functions.Function1) new SeekbarValueCallback(this, 2));
                                    pofiValueEditText.getSwipeEdt().listeners.add(new ValueLayoutUpdater(this, 1));
                                    // Starts the value field at the seek bar's current progress so
                                    // both views show the same number.
                                    pofiValueEditText.getSwipeEdt().setValue(true, horizontalSeekBar.getProgress());
                                    // Listener indexes 0, 1 and 2 go to the previous, next and
                                    // mark buttons.
                                    imageView2.setOnClickListener(new FrameClickListener(this, context, 0));
                                    imageView.setOnClickListener(new FrameClickListener(this, context, 1));
                                    imageView3.setOnClickListener(new FrameClickListener(this, context, 2));
                                    addView(constraintLayout);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message names the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Toggles the mark flag through its setter, then calls BitmapUtils.performFeedback; the prev
     * and next handlers below follow the same pattern.
     */
    public static void onIFrameClick(UnitySeekbarValueLayout layout, Context context) {
        layout.setIFrame(!layout.iFrame);
        BitmapUtils.performFeedback(context);
    }

    public static void onPrevFrameClick(UnitySeekbarValueLayout layout, Context context) {
        layout.setPrevFrame(!layout.prevFrame);
        BitmapUtils.performFeedback(context);
    }

    public static void onNextFrameClick(UnitySeekbarValueLayout layout, Context context) {
        layout.setNextFrame(!layout.nextFrame);
        BitmapUtils.performFeedback(context);
    }

    /**
     * An unchanged flag does nothing; true applies a fixed tint to the icon and false clears it
     * with a null tint list.
     */
    private final void setNextFrame(boolean z) {
        if (this.nextFrame != z) {
            this.nextFrame = z;
            ImageView imageView = this.seekbarValueFrameLayoutBinding.iFrameNext;
            ColorStateList colorStateList = null;
            if (z) {
                colorStateList = ColorStateList.valueOf(-47764);
            }
            imageView.setImageTintList(colorStateList);
        }
    }

    private final void setIFrame(boolean z) {
        if (this.iFrame != z) {
            this.iFrame = z;
            ImageView imageView = this.seekbarValueFrameLayoutBinding.markIFrame;
            ColorStateList colorStateList = null;
            if (z) {
                colorStateList = ColorStateList.valueOf(-47764);
            }
            imageView.setImageTintList(colorStateList);
        }
    }

    private final void setPrevFrame(boolean z) {
        if (this.prevFrame != z) {
            this.prevFrame = z;
            ImageView imageView = this.seekbarValueFrameLayoutBinding.iFramePrev;
            ColorStateList colorStateList = null;
            if (z) {
                colorStateList = ColorStateList.valueOf(-47764);
            }
            imageView.setImageTintList(colorStateList);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // When disabled, every touch is consumed here and never dispatched to children.
        if (!this.isEnabled()) return true;
        return super.dispatchTouchEvent(motionEvent);
    }

    public final ActionCallback getOnValueChangeCallback() {
        return this.onValueChangeCallback;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final ValueRange getRange() {
        return this.range;
    }

    public final UnitySeekbarValueFrameLayoutBinding getSeekbarValueFrameLayoutBinding() {
        return this.seekbarValueFrameLayoutBinding;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.isEnabled()) return true;
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Animates from the stored progress to f over 100 ms, delivering each frame to
     * AnimatorDispatchListener; equal values start no animator. For example, progress 0.2 and f
     * 0.8 runs 0.2 to 0.8. A call made while one animation runs starts another animator without
     * cancelling the first here.
     */
    public final void setCurrProgress(float f) {
        float f2 = this.progress;
        if (f != f2) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(f2, f);
            ofFloat.addUpdateListener(new AnimatorDispatchListener(this, 11));
            ofFloat.setDuration(100L);
            ofFloat.start();
        }
    }

    public final void setOnValueChangeCallback(ActionCallback actionCallback) {
        this.onValueChangeCallback = actionCallback;
    }

    public final void setProgress(float f) {
        this.progress = f;
    }

    public final void setRange(ValueRange valueRange) {
        this.range = valueRange;
        // Each bound passes through String.valueOf before BigDecimal, so 0.1f becomes exactly 0.1
        // rather than the long binary expansion of the float. Throws ClassCastException if
        // valueRange is not a NumberRange.
        this.seekbarValueFrameLayoutBinding.value.getSwipeEdt().setLimitRange(BitmapUtils.createRange(new BigDecimal(String.valueOf(((Number) ((NumberRange) valueRange).getStart()).floatValue())), new BigDecimal(String.valueOf(((Number) ((NumberRange) valueRange).getEnd()).floatValue()))));
        // The seek bar maximum is the range end; the range start is not passed to the seek bar.
        this.seekbarValueFrameLayoutBinding.adjustSeekbar.setMaxProgress(((Number) ((NumberRange) this.range).getEnd()).floatValue());
        // The seek bar then moves to the number the value field now shows, so both views agree
        // after the range changes.
        this.seekbarValueFrameLayoutBinding.adjustSeekbar.setProgress(this.seekbarValueFrameLayoutBinding.value.getSwipeEdt().getDisplayValue().floatValue());
    }
}
