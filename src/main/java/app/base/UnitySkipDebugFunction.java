/*
 * When invoked, sets the activity's debugger-skip flag and then posts an UnityCommandRunnable with
 * case 0 onto the container view, which queues the load-scene command.
 */
package app.base;

import app.callback.ActionCallback;
import com.renlefen.ai.ui.UnityActivity;
import app.databinding.ActivityLayoutBinding;
import app.lambda.LambdaBase;
import kotlin.Unit;

public final class UnitySkipDebugFunction extends LambdaBase implements ActionCallback {
    public final UnityActivity activity;

    public UnitySkipDebugFunction(UnityActivity unityActivity) {
        super(1);
        this.activity = unityActivity;
    }

    @Override
    public final Object invoke(Object command) {
        UnityActivity unityActivity = this.activity;
        // Set before the post, so the flag is already on when the posted command runs.
        unityActivity.setDebuggerSkipUnityMessage(true);
        ((ActivityLayoutBinding) unityActivity.getBinding()).container.post(new UnityCommandRunnable(this.activity, 0));
        return Unit.INSTANCE;
    }
}
