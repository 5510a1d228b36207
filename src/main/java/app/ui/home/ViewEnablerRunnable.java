/*
 * Runnable for a MagicResultFragment, with two jobs chosen by mode. Mode 0 sets the progress view
 * to 1.0, full progress. Any other mode unblocks back navigation on the Unity activity and on the
 * fragment, lets the canvas take touches again, and enables the back and action buttons while
 * fading them to full opacity over 200 ms.
 */
package app.ui.home;

import app.base.UnityActivityHolder;
import app.databinding.ActivityLayoutBinding;
import app.databinding.GenerateBinding;

// Mode 0 completes the progress; any other mode re-enables the controls
public final class ViewEnablerRunnable implements Runnable {
    public final MagicResultFragment target;
    public final int mode;

    public ViewEnablerRunnable(MagicResultFragment binding, int type) {
        this.mode = type;
        this.target = binding;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ((GenerateBinding) target.getBinding2()).progressView.setProgress(1.0f);
                break;
            default:
                ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).backButton.setEnabled(true);
                // The activity's back button and its back-blocking flag are both released, not
                // just the fragment's own controls.
                UnityActivityHolder.getInstance().setBlockBack(false);
                ((GenerateBinding) target.getBinding2()).backButton.setEnabled(true);
                ((GenerateBinding) target.getBinding2()).canvasView.setBlockTouch(false);
                ((GenerateBinding) target.getBinding2()).backButton.animate().setDuration(200L).alpha(1.0f).start();
                ((GenerateBinding) target.getBinding2()).actionButton.setEnabled(true);
                ((GenerateBinding) target.getBinding2()).actionButton.animate().setDuration(200L).alpha(1.0f).start();
                break;
        }
    }
}
