/*
 * Fades the activity's angle-warning view in or out over 500 ms according to show, enables or
 * disables the view to match, and records the state through setAngleWarningFlag.
 * AnimatorActionListener reads that flag back when the panel animation starts, so the warning
 * returns in the same state.
 */
package app.editor;

import com.renlefen.ai.ui.UnityActivity;

import app.databinding.ActivityLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
public final class AngleWarningRunnable implements Runnable {
    public final boolean show;
    public final UnityActivity activity;

    public AngleWarningRunnable(UnityActivity activity, boolean show) {
        this.show = show;
        this.activity = activity;
    }

    @Override
    public final void run() {
        UnityActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this__u3d2m");
        (this.show ? ((ActivityLayoutBinding) activity.getBinding()).angleWarning.animate().alpha(1.0f) : ((ActivityLayoutBinding) activity.getBinding()).angleWarning.animate().alpha(0.0f)).setDuration(500L).start();
        ((ActivityLayoutBinding) activity.getBinding()).angleWarning.setEnabled(this.show);
        activity.setAngleWarningFlag(this.show);
    }
}
