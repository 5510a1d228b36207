/*
 * Listener base that fixes onFinish and onUpdate as no-ops, so subclasses implement only
 * onProgress and onSuccess.
 */
package app.editor;

import com.renlefen.ai.net.data.AIGenerateResult;

public abstract class AIGenerateListenerAdapter implements AIGenerateListener {
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onUpdate(AIGenerateResult result) {
    }
}
