/*
 * Runnable bound to a MagicResultFragment whose run sets the GenerateBinding progress view to
 * 1.0F, its full value.
 */
package app.ui.home;

import android.content.Context;

import app.databinding.GenerateBinding;

/**
 * Every classId fills the progress view. Only classId 0 also gives a haptic tick first.
 */
public final class SceneRunnable implements Runnable {
    public final int classId;
    public final MagicResultFragment fragment;

    public SceneRunnable(MagicResultFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                // getContext() returns null once the fragment is detached. The vibration is then
                // skipped, but the progress is still set.
                Context context = this.fragment.getContext();
                if (context != null) {
                    app.util.bitmap.BitmapUtils.vibrate(context);
                }
                ((GenerateBinding) this.fragment.getBinding2()).progressView.setProgress(1.0F);
                return;
            }
            // Case 1 and the default do the same thing; only case 0 differs.
            case 1:
                ((GenerateBinding) this.fragment.getBinding2()).progressView.setProgress(1.0F);
                return;
            default:
                ((GenerateBinding) this.fragment.getBinding2()).progressView.setProgress(1.0F);
                return;
        }
    }
}
