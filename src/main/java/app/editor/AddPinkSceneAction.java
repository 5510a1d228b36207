/*
 * Sends Unity an AddScene command that registers "ai_pink" from the cached ai_pink.pfb, ignoring
 * its argument. SceneLoader places it in the CommandHolder it queues under SetViewMode.
 */
package app.editor;

import com.google.protobuf.Any;
import com.renlefen.ai.ui.UnityActivity;

import dalledor.CommandOuterClass.Command.Method;
import dalledor.Resources.AddScene;

import kotlin.Unit;
public final class AddPinkSceneAction extends l8.h_2 implements k8.l_2 {
    public final UnityActivity com;

    public AddPinkSceneAction(UnityActivity unityActivity) {
        super(1);
        this.com = unityActivity;
    }

    @Override
    public final Object i(Object p1) {
        UnityActivity unityActivity = this.com;
        unityActivity.m2u3d(Method.AddScene, Any.pack(AddScene.newBuilder().setId("ai_pink").setPath(unityActivity.getAssetsCacheFile(unityActivity, "ai_pink.pfb")).build()));
        return Unit.INSTANCE;
    }
}
