/*
 * Callback that takes a module id, queues a TaskRunnable on the MagicResultFragment's root view,
 * then either hands the stored moduleId to callback or starts a new draw request. The prompts,
 * size, style and result are all captured in the constructor.
 */
package app.ui.home;

import android.util.Size;

import com.renlefen.ai.net.data.AIGenerateResult;

import app.base.UnityActivityHolder;
import app.databinding.GenerateBinding;
import app.tasks.TaskRunnable;

import kotlin.Unit;
public final class GenerateSaveAction extends l8.h_2 implements k8.l_2 {
    public final MagicResultFragment owner;
    public final kotlin.jvm.functions.Function1 callback;
    public final long moduleId;
    public final AIGenerateResult result;
    public final Size imageSize;
    public final String prompt;
    public final String negativePrompt;
    public final String styleName;

    public GenerateSaveAction(MagicResultFragment owner, kotlin.jvm.functions.Function1 callback, long moduleId, AIGenerateResult result, Size imageSize, String prompt, String negativePrompt, String styleName) {
        super(1);
        this.owner = owner;
        this.callback = callback;
        this.moduleId = moduleId;
        this.result = result;
        this.imageSize = imageSize;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.styleName = styleName;
    }

    @Override
    public final Object i(Object obj) {
        // The argument must be a Number, or this cast throws.
        long aiModuleId = ((Number) obj).longValue();
        ((GenerateBinding) owner.getBinding2()).rootView.post(new TaskRunnable(owner, styleName, result, 9, 0));
        // When the received id is not -1, callback gets the stored moduleId, not the received
        // value.
        if (aiModuleId != -1) {
            callback.invoke(moduleId);
        } else {
            MagicResultFragment b = owner;
            String replaceParams = result.getReplaceParams();
            // A null replaceParams is sent as an empty string. The same callback is passed on so
            // the draw result reaches it.
            MagicResultFragment.requestDraw(b, UnityActivityHolder.getInstance(), replaceParams == null ? "" : replaceParams, imageSize, prompt, negativePrompt, styleName, callback);
        }
        return Unit.INSTANCE;
    }
}
