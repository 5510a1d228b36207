/*
 * Keeps the archive counter and generation progress on an AIStyleFragment in step with generation
 * events. variant selects mode 0 or 1, which is passed on to ProgressUpdater and
 * QueueCountUpdater. onUpdate writes the count straight into the binding. onProgress and onFinish
 * instead post a runnable to the host activity's UI thread.
 */
package app.ui.home;

import android.app.Activity;
import android.widget.TextView;

import com.renlefen.ai.net.data.AIGenerateResult;

import app.base.UnityActivityHolder;
import app.databinding.AiStyleBinding;
import app.editor.AIGenerateListener;

public final class ArchiveResultListener implements AIGenerateListener {
    /**
     * Only 0 is matched. Any other value falls to the default branch and is passed on as mode 1,
     * so for example 2 and 1 behave the same.
     */
    public final int variant;
    public final AIStyleFragment owner;

    public ArchiveResultListener(int variant, AIStyleFragment owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onUpdate(AIGenerateResult result) {
        // Both branches set archiveCount to the size of getThisTimeGenerateGID(). For example,
        // three collected IDs show "3".
        switch (variant) {
            case 0:
                TextView archiveSize = ((AiStyleBinding) owner.getBinding2()).archiveCount;
                archiveSize.setText(String.valueOf(UnityActivityHolder.getInstance().getThisTimeGenerateGID().size()));
                break;
            default:
                TextView archiveSize2 = ((AiStyleBinding) owner.getBinding2()).archiveCount;
                archiveSize2.setText(String.valueOf(UnityActivityHolder.getInstance().getThisTimeGenerateGID().size()));
                break;
        }
    }

    @Override
    public void onSuccess(AIGenerateResult result) {
        // Nothing to do here for either variant
    }

    @Override
    public void onProgress(int progress) {
        switch (variant) {
            case 0:
                Activity activity = owner.getHostActivity();
                // getHostActivity() can return null. In that case this progress value is dropped,
                // not queued.
                if (activity != null) {
                    activity.runOnUiThread(new ProgressUpdater(owner, progress, 0));
                }
                break;
            default:
                Activity activity2 = owner.getHostActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new ProgressUpdater(owner, progress, 1));
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (variant) {
            case 0:
                Activity activity = owner.getHostActivity();
                // As in onProgress, the finish update is skipped when there is no host activity.
                if (activity != null) {
                    activity.runOnUiThread(new QueueCountUpdater(0, owner));
                }
                break;
            default:
                Activity activity2 = owner.getHostActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new QueueCountUpdater(1, owner));
                }
                break;
        }
    }
}
