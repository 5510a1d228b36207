package tasks;

import app.databinding.ActivityLayoutBinding;

import com.renlefen.ai.ui.UnityActivity;

/**
 * Shows a generation's progress (0 to 100) on the editor's progress ring; post it to the UI
 * thread. kind is kept for the callers' bookkeeping; every kind writes the progress.
 */
public final class ActivityIntRunnable implements Runnable {
    public final UnityActivity activity;
    public final int value;
    public final int kind;

    public ActivityIntRunnable(UnityActivity activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ActivityLayoutBinding) this.activity.getBinding()).generateProgress.setProgress(this.value);
    }
}
