/*
 * Filters AI generation callbacks so only the result for one request ID reaches the result
 * fragment, then posts a display task onto the UI thread. The mode chosen at construction selects
 * which display task runs.
 */
package app.ui.home;

import android.app.Activity;

import com.renlefen.ai.net.data.AIGenerateResult;

import app.editor.AIGenerateListenerAdapter;

/**
 * The mode, request ID and owner are fixed for the life of the callback.
 */
public final class ResultCallback extends AIGenerateListenerAdapter {
    public final int mode;
    public final long requestId;
    public final MagicResultFragment owner;

    /**
     * Progress updates are accepted and dropped; only success triggers any UI work.
     */
    @Override // app.editor.AIGenerateListenerAdapter
    public final void onProgress(int i) {
    }

    @Override // app.editor.AIGenerateListenerAdapter
    public final void onSuccess(AIGenerateResult aIGenerateResult) {
        AIGenerateResult result = aIGenerateResult;
        Long id = result.getId();
        // Results for other requests are ignored, as are results with a null id; e.g. requestId 42
        // with a result id of 41 does nothing.
        if (id != null && id.longValue() == requestId) {
            Activity hostActivity = owner.getHostActivity();
            // If the fragment has no host activity there is nothing to post to, so the result is
            // silently dropped.
            if (hostActivity != null) {
                // Mode 0 uses AiResultShowTask, mode 1 uses GenerateResultRunnable with variant 1,
                // and every other value uses variant 2.
                switch (mode) {
                    case 0:
                        hostActivity.runOnUiThread(new AiResultShowTask(result, owner, requestId));
                        break;
                    case 1:
                        hostActivity.runOnUiThread(new GenerateResultRunnable(result, owner, requestId, 1));
                        break;
                    default:
                        hostActivity.runOnUiThread(new GenerateResultRunnable(result, owner, requestId, 2));
                        break;
                }
            }
        }
    }

    /**
     * Argument order differs from field order: the request ID comes first and the mode last.
     */
    public ResultCallback(long j, MagicResultFragment fragment, int i) {
        this.mode = i;
        this.requestId = j;
        this.owner = fragment;
    }
}
