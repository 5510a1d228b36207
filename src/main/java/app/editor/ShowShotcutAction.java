/*
 * SceneLoader queues it under LoadPofiSceneFinished for cacheDir/_shotcut.png. It ignores its
 * argument and posts ResourceLoadTask mode 0 for that file to the root view, so the load runs on
 * the UI thread.
 */
package app.editor;

import com.renlefen.ai.ui.UnityActivity;

import java.io.File;

import app.databinding.ActivityLayoutBinding;

import kotlin.Unit;
public final class ShowShotcutAction extends l8.h_2 implements k8.l_2 {
    public final UnityActivity com;
    public final File file;

    public ShowShotcutAction(UnityActivity unityActivity, File file) {
        super(1);
        this.com = unityActivity;
        this.file = file;
    }

    @Override
    public final Object i(Object p1) {
        UnityActivity unityActivity = this.com;
        File reload = this.file;
        ((ActivityLayoutBinding) unityActivity.getBinding()).root.post(new ResourceLoadTask(unityActivity, reload, 0));
        return Unit.INSTANCE;
    }
}
