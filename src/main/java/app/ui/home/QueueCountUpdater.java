/*
 * Runnable that refreshes an AIStyleFragment's queue badge from the size of the activity's
 * this-time generate GID collection. Once that collection is empty, it hides the badge with
 * animateGone. Both kind branches run identical code, so kind does not change the outcome.
 */
package app.ui.home;

import android.widget.TextView;


import app.util.anim.AnimUtils;
import app.base.UnityActivityHolder;
import app.databinding.AiStyleBinding;
import app.util.view.ViewUtils;

public final class QueueCountUpdater implements Runnable {
    public final int kind;
    public final AIStyleFragment host;

    /**
     * Kind comes first here, while ProgressUpdater takes it last.
     */
    public QueueCountUpdater(int i, AIStyleFragment aIStyleFragment) {
        this.kind = i;
        this.host = aIStyleFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BaseFragment aIStyleFragment = this.host;
        switch (i) {
            case 0:
                ViewUtils.checkParameterNotNull(aIStyleFragment, "this$0");
                TextView queueCount = ((AiStyleBinding) aIStyleFragment.getBinding()).generateQueueCount;
                // The text is set before the empty check, so an empty collection writes "0" and
                // then animates the badge out.
                queueCount.setText(String.valueOf(UnityActivityHolder.getInstance().getThisTimeGenerateGID().size()));
                // Nothing here makes the badge visible again when the count rises; a non-empty
                // count only updates the text.
                if (UnityActivityHolder.getInstance().getThisTimeGenerateGID().isEmpty()) {
                    TextView textView = ((AiStyleBinding) aIStyleFragment.getBinding()).generateQueueCount;
                    ViewUtils.checkNotNullWithSuffix(textView, "binding.generateQueueCount");
                    AnimUtils.animateGone(textView, 0L, 7);
                }
                break;
            default:
                ViewUtils.checkParameterNotNull(aIStyleFragment, "this$0");
                TextView queueCount2 = ((AiStyleBinding) aIStyleFragment.getBinding()).generateQueueCount;
                queueCount2.setText(String.valueOf(UnityActivityHolder.getInstance().getThisTimeGenerateGID().size()));
                if (UnityActivityHolder.getInstance().getThisTimeGenerateGID().isEmpty()) {
                    TextView textView2 = ((AiStyleBinding) aIStyleFragment.getBinding()).generateQueueCount;
                    ViewUtils.checkNotNullWithSuffix(textView2, "binding.generateQueueCount");
                    AnimUtils.animateGone(textView2, 0L, 7);
                }
                break;
        }
    }
}
