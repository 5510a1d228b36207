/*
 * When invoked, posts an UnityCommandRunnable with case 1 onto the activity's container view, so
 * the load-scene command is queued later from the view's message queue. The argument is ignored
 * and Unit is returned at once.
 */
package app.base;

import app.callback.ActionCallback;
import com.renlefen.ai.ui.UnityActivity;
import app.databinding.ActivityLayoutBinding;
import app.lambda.LambdaBase;
import kotlin.Unit;

public final class UnityPostFunction extends LambdaBase implements ActionCallback {
    public final UnityActivity activity;

    public UnityPostFunction(UnityActivity unityActivity) {
        super(1);
        this.activity = unityActivity;
    }

    @Override
    public final Object invoke(Object command) {
        ((ActivityLayoutBinding) this.activity.getBinding()).container.post(new UnityCommandRunnable(this.activity, 1));
        return Unit.INSTANCE;
    }
}
