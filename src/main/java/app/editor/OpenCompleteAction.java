/*
 * SceneLoader queues it under Method.OpenComplete. It ignores its argument and posts
 * UnityCommandRunnable mode 5 to the root view, which runs it on the UI thread.
 */
package app.editor;

import com.renlefen.ai.ui.UnityActivity;

import app.base.UnityCommandRunnable;
import app.databinding.ActivityLayoutBinding;

import kotlin.Unit;
public final class OpenCompleteAction extends l8.h_2 implements k8.l_2 {
    public final UnityActivity com;

    public OpenCompleteAction(UnityActivity unityActivity) {
        super(1);
        this.com = unityActivity;
    }

    @Override
    public final Object i(Object p1) {
        UnityActivity unityActivity = this.com;
        ((ActivityLayoutBinding) unityActivity.getBinding()).root.post(new UnityCommandRunnable(unityActivity, 5));
        return Unit.INSTANCE;
    }
}
