/*
 * Runnable that sets the progress bar of an AIStyleFragment to a value captured at construction.
 * Both kind branches do the same thing, so kind does not change the result.
 */
package app.ui.home;

import app.databinding.AiStyleBinding;
import app.util.view.ViewUtils;

public final class ProgressUpdater implements Runnable {
    public final int kind;
    public final AIStyleFragment host;
    public final int progress;

    /**
     * The argument order is fragment, progress, then kind, which puts kind last, unlike
     * QueueCountUpdater.
     */
    public ProgressUpdater(AIStyleFragment aIStyleFragment, int i, int i2) {
        this.kind = i2;
        this.host = aIStyleFragment;
        this.progress = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.progress;
        BaseFragment aIStyleFragment = this.host;
        switch (i) {
            case 0:
                ViewUtils.checkParameterNotNull(aIStyleFragment, "this$0");
                ((AiStyleBinding) aIStyleFragment.getBinding()).progress.setProgress(i2);
                break;
            default:
                ViewUtils.checkParameterNotNull(aIStyleFragment, "this$0");
                ((AiStyleBinding) aIStyleFragment.getBinding()).progress.setProgress(i2);
                break;
        }
    }
}
