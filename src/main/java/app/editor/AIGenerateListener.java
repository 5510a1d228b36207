/*
 * Callbacks for one AI generation job: progress ticks, interim updates, final success and finish.
 */
package app.editor;

import com.renlefen.ai.net.data.AIGenerateResult;

public interface AIGenerateListener {
    void onProgress(int progress);

    void onSuccess(AIGenerateResult result);

    void onFinish();

    void onUpdate(AIGenerateResult result);
}
