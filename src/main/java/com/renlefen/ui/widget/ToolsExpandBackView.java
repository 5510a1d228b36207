/*
 * A layout that shows its first three children as stacked layers, one more per level from 0 to 3.
 * setCurrBackLevel clamps the level and builds one AnimatorSet that takes each child's alpha and
 * horizontal offset from its current state to that level's target, so a change in the middle of an
 * animation carries on from the current look. Children use alphas 0.8, 0.3 and 0.1 by index and
 * spread sideways by expandDistance.
 */
package com.renlefen.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import app.util.anim.AnimUtils;

import java.util.ArrayList;

import app.util.view.ViewUtils;

public final class ToolsExpandBackView extends RelativeLayout {
    /**
     * Decelerate curve with factor 1.5, shared by every level change.
     */
    public final DecelerateInterpolator interpolator;
    /**
     * Duration of each level change in milliseconds.
     */
    public final long animDuration;
    /**
     * Target alpha of child 0, 1 and 2 when that child is shown.
     */
    public final float[] levelAlphas;
    /**
     * 0 to 3: at level 0 no child shows, at 1 child 0 shows, at 2 children 0 and 1, and at 3 all
     * three.
     */
    public int currBackLevel;
    /**
     * Outer offset in pixels, 4dp rounded; level 3 puts child 0 at minus this and child 2 at plus
     * this, and level 2 uses half.
     */
    public final int expandDistance;

    public ToolsExpandBackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ViewUtils.checkParameterNotNull(context, "context");
        this.levelAlphas = new float[]{0.8f, 0.3f, 0.1f};
        Context context2 = getContext();
        ViewUtils.checkNotNullWithSuffix(context2, "context");
        this.expandDistance = AnimUtils.dpToPxRounded(context2, 4.0f);
        Context context3 = getContext();
        ViewUtils.checkNotNullWithSuffix(context3, "context");
        int dpToPx = (int) AnimUtils.dpToPx(context3, 30.0f);
        Context context4 = getContext();
        ViewUtils.checkNotNullWithSuffix(context4, "context");
        int dpToPx2 = (int) AnimUtils.dpToPx(context4, 30.0f);
        new Size(dpToPx, dpToPx2);
        this.animDuration = 200;

        this.interpolator = new DecelerateInterpolator(1.5f);
    }

    public final int getCurrBackLevel() {
        return this.currBackLevel;
    }

    /**
     * Needs at least three children, since each is used without a null check. The raw argument is
     * compared with the current level, then clamped to 0 to 3. With expandDistance 8px, level 2
     * gives child 0 alpha 0.8 at -4 and child 1 alpha 0.3 at +4 with child 2 hidden at 0, while
     * level 3 gives offsets -8, 0 and +8 with alphas 0.8, 0.3 and 0.1.
     */
    public final void setCurrBackLevel(int i) {
        if (getCurrBackLevel() != i) {
            this.currBackLevel = Math.max(Math.min(i, 3), 0);
            View childAt = getChildAt(0);
            View childAt2 = getChildAt(1);
            View childAt3 = getChildAt(2);
            View[] viewArr = {childAt, childAt2, childAt3};
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(this.interpolator);
            animatorSet.setDuration(this.animDuration);
            ArrayList<Animator> arrayList = new ArrayList<>();
            // Level 0 fades out and recentres only the children not already hidden and centred.
            if (getCurrBackLevel() == 0) {
                for (int i2 = 0; i2 < 3; i2++) {
                    View view = viewArr[i2];
                    if (view.getAlpha() > 0.0f) {
                        arrayList.add(ObjectAnimator.ofFloat(view, "alpha", new float[]{view.getAlpha(), 0.0f}));
                    }
                    if (view.getTranslationX() != 0.0f) {
                        arrayList.add(ObjectAnimator.ofFloat(view, "translationX", new float[]{view.getTranslationX(), 0.0f}));
                    }
                }
            } else if (getCurrBackLevel() != 1) {
                View view2 = childAt;
                if (getCurrBackLevel() != 2) {
                    // Level 3: all three children shown and spread a full expandDistance apart.
                    if (getCurrBackLevel() == 3) {
                        if (view2.getAlpha() != this.levelAlphas[0]) {
                            arrayList.add(ObjectAnimator.ofFloat(view2, "alpha", new float[]{view2.getAlpha(), this.levelAlphas[0]}));
                        }
                        arrayList.add(ObjectAnimator.ofFloat(view2, "translationX", new float[]{view2.getTranslationX(), (float) (-this.expandDistance)}));
                        if (childAt2.getAlpha() != this.levelAlphas[1]) {
                            arrayList.add(ObjectAnimator.ofFloat(childAt2, "alpha", new float[]{childAt2.getAlpha(), this.levelAlphas[1]}));
                        }
                        arrayList.add(ObjectAnimator.ofFloat(childAt2, "translationX", new float[]{childAt2.getTranslationX(), 0.0f}));
                        if (childAt3.getAlpha() != this.levelAlphas[2]) {
                            arrayList.add(ObjectAnimator.ofFloat(childAt3, "alpha", new float[]{childAt3.getAlpha(), this.levelAlphas[2]}));
                        }
                        arrayList.add(ObjectAnimator.ofFloat(childAt3, "translationX", new float[]{childAt3.getTranslationX(), (float) this.expandDistance}));
                    }
                } else {
                    // Level 2: children 0 and 1 shown half an expandDistance either side of
                    // centre.
                    if (childAt.getAlpha() != this.levelAlphas[0]) {
                        arrayList.add(ObjectAnimator.ofFloat(childAt, "alpha", new float[]{childAt.getAlpha(), this.levelAlphas[0]}));
                    }
                    // Integer division, so an odd distance such as 9px gives 4.
                    float halfDistance = (float) (this.expandDistance / 2);
                    arrayList.add(ObjectAnimator.ofFloat(view2, "translationX", new float[]{view2.getTranslationX(), -1.0f * halfDistance}));
                    if (childAt2.getAlpha() != this.levelAlphas[1]) {
                        arrayList.add(ObjectAnimator.ofFloat(childAt2, "alpha", new float[]{childAt2.getAlpha(), this.levelAlphas[1]}));
                    }
                    arrayList.add(ObjectAnimator.ofFloat(childAt2, "translationX", new float[]{childAt2.getTranslationX(), halfDistance}));
                    // Child 2 fades and recentres whenever it is visible or offset, including
                    // mid-animation.
                    if (childAt3.getAlpha() > 0.0f || childAt3.getTranslationX() != 0.0f) {
                        arrayList.add(ObjectAnimator.ofFloat(childAt3, "alpha", new float[]{childAt3.getAlpha(), 0.0f}));
                        arrayList.add(ObjectAnimator.ofFloat(childAt3, "translationX", new float[]{childAt3.getTranslationX(), 0.0f}));
                    }
                }
            } else {
                // Level 1: child 0 shown centred; the other two are hidden and recentred.
                arrayList.add(ObjectAnimator.ofFloat(childAt, "alpha", new float[]{childAt.getAlpha(), this.levelAlphas[0]}));
                arrayList.add(ObjectAnimator.ofFloat(childAt, "translationX", new float[]{childAt.getTranslationX(), 0.0f}));
                for (int i3 = 0; i3 < 3; i3++) {
                    View view3 = viewArr[i3];
                    if (!ViewUtils.equalsNullSafe(view3, childAt)) {
                        if (view3.getAlpha() > 0.0f) {
                            arrayList.add(ObjectAnimator.ofFloat(view3, "alpha", new float[]{view3.getAlpha(), 0.0f}));
                        }
                        if (view3.getTranslationX() != 0.0f) {
                            arrayList.add(ObjectAnimator.ofFloat(view3, "translationX", new float[]{view3.getTranslationX(), 0.0f}));
                        }
                    }
                }
            }
            // All property animators run together under the shared duration and interpolator.
            animatorSet.playTogether(arrayList);
            animatorSet.start();
        }
    }
}
