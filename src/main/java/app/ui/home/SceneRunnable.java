package app.ui.home;

import android.content.Context;

import databinding.GenerateBinding;

/**
 * Every classId fills the progress view. Only classId 0 also calls c2.d_2.x first.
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
                Context context = this.fragment.e();
                // That call is skipped when the fragment has no context, but the progress is still
                // set.
                if (context != null) {
                    c2.d_2.x(context);
                }
                ((GenerateBinding) this.fragment.getBinding2()).progressView.setProgress(1.0F);
                return;
            }
            case 1:
                ((GenerateBinding) this.fragment.getBinding2()).progressView.setProgress(1.0F);
                return;
            default:
                ((GenerateBinding) this.fragment.getBinding2()).progressView.setProgress(1.0F);
                return;
        }
    }
}
