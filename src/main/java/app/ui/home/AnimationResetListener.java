/*
 * Animator listener that, when an animation ends, clears an object reference and sets an integer
 * reference to -1. Both are Kotlin Ref holders handed in by the creator and shared with it. Every
 * callback first checks that the animator argument is not null, and
 * Intrinsics.checkNotNullParameter throws if it is.
 */
package app.ui.home;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
// Clears the shared references once the animation ends
public final class AnimationResetListener implements Animator.AnimatorListener {
    /**
     * Picks a switch branch in each callback, but the branches in all four methods do the same
     * thing, so any value behaves alike.
     */
    public final int mode;
    /**
     * Shared holder; setting element to null here is seen by the code that holds the same Ref
     * object.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef target;
    /**
     * Shared index holder; -1 is the reset value written when the animation ends.
     */
    public final kotlin.jvm.internal.Ref.IntRef state;

    public AnimationResetListener(kotlin.jvm.internal.Ref.ObjectRef fragmentRef, kotlin.jvm.internal.Ref.IntRef indexRef, int type) {
        this.mode = type;
        this.target = fragmentRef;
        this.state = indexRef;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Both modes reset alike: target.element becomes null and state.element becomes
                // -1. On Android, onAnimationEnd also runs after a cancel, so a cancelled animation
                // resets the references too.
                this.target.element = null;
                this.state.element = -1;
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                this.target.element = null;
                this.state.element = -1;
                break;
        }
    }

    /**
     * Start, cancel and repeat only validate their argument and change no state.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }
}
