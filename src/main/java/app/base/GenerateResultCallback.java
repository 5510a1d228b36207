/*
 * Receives generation events and mirrors them into the Unity activity's list of this run's
 * results. onUpdate and onSuccess both upsert by id: a result whose id matches an entry replaces
 * it in place, otherwise it is inserted at the front. onUpdate also starts the shared roll
 * animator looping while the activity's GID collection is non-empty. onProgress, onFinish and
 * onSuccess hand their UI work to the activity through runOnUiThread.
 */
package app.base;

import android.animation.ValueAnimator;

import app.editor.AIGenerateListener;
import app.panel.DispatchAnimatorListener;
import app.tasks2.DispatchRunnable;
import app.util.view.ViewUtils;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;
import tasks.ActivityIntRunnable;

import java.util.ArrayList;
import java.util.Iterator;

public final class GenerateResultCallback implements AIGenerateListener {
    public final UnityActivity activity;
    /**
     * The same animator is started by onUpdate and passed to the DispatchRunnable from onFinish.
     */
    public final ValueAnimator rollAnimator;

    public GenerateResultCallback(UnityActivity unityActivity, ValueAnimator valueAnimator) {
        this.activity = unityActivity;
        this.rollAnimator = valueAnimator;
    }

    @Override
    public final void onFinish() {
        UnityActivity _this = this.activity;
        _this.runOnUiThread(new DispatchRunnable(10, _this, this.rollAnimator));
    }

    @Override
    public final void onProgress(int progress) {
        UnityActivity _this = this.activity;
        _this.runOnUiThread(new ActivityIntRunnable(_this, progress, 2));
    }

    @Override
    public final void onUpdate(AIGenerateResult aIGenerateResult) {
        // Holds the match index, not a list size.
        int size;
        UnityActivity _this = this.activity;
        Iterator it = _this.getThisTimeGenerateResult().iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                // Linear scan with null-safe id comparison, keeping the first match. For example,
                // with ids [7, 4, 9], an incoming id 4 gives 1 and slot 1 is replaced; an incoming
                // id 5 gives -1, and the list becomes [5, 7, 4, 9].
                if (ViewUtils.equalsNullSafe(((AIGenerateResult) it.next()).getId(), aIGenerateResult.getId())) {
                    size = i;
                    break;
                }
                i++;
            } else {
                size = -1;
                break;
            }
        }
        ArrayList thisTimeGenerateResult = _this.getThisTimeGenerateResult();
        if (size == -1) {
            thisTimeGenerateResult.add(0, aIGenerateResult);
        } else {
            thisTimeGenerateResult.set(size, aIGenerateResult);
        }
        if (!_this.getThisTimeGenerateGID().isEmpty()) {
            ValueAnimator valueAnimator = this.rollAnimator;
            // The isRunning check keeps repeated updates from restarting a loop already in
            // progress. Listeners are removed first so each start carries exactly one update
            // listener and one lifecycle listener from this class.
            if (!valueAnimator.isRunning()) {
                valueAnimator.setDuration(600);
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.removeAllListeners();
                valueAnimator.addUpdateListener(new ActivityAnimUpdater(_this, 0));
                valueAnimator.addListener(new DispatchAnimatorListener(_this, 2));
                // Repeat mode 1 is ValueAnimator.RESTART and count -1 is INFINITE, so each 600 ms
                // cycle repeats until something else stops the animator.
                valueAnimator.setRepeatMode(1);
                valueAnimator.setRepeatCount(-1);
                valueAnimator.start();
            }
        }
    }

    @Override
    public final void onSuccess(AIGenerateResult aIGenerateResult) {
        int size;
        UnityActivity _this = this.activity;
        Iterator it = _this.getThisTimeGenerateResult().iterator();
        int index = 0;
        while (true) {
            if (it.hasNext()) {
                // Same upsert scan as onUpdate; a success replaces the earlier update entry with
                // the same id.
                if (ViewUtils.equalsNullSafe(((AIGenerateResult) it.next()).getId(), aIGenerateResult.getId())) {
                    size = index;
                    break;
                }
                index++;
            } else {
                size = -1;
                break;
            }
        }
        ArrayList thisTimeGenerateResult = _this.getThisTimeGenerateResult();
        if (size == -1) {
            thisTimeGenerateResult.add(0, aIGenerateResult);
        } else {
            thisTimeGenerateResult.set(size, aIGenerateResult);
        }
        // Unlike onUpdate, this path leaves the animator alone and passes the final result to
        // DispatchRunnable with code 9 on the UI thread.
        _this.runOnUiThread(new DispatchRunnable(9, _this, aIGenerateResult));
    }
}
