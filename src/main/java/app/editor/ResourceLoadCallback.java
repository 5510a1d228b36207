/*
 * Reacts to a Command by posting a UnityCommandRunnable of kind 4 on the Unity layout and fading
 * the splash board out over 200 ms. 500 ms later it runs a ResourceLoadTask of kind 1, which shows
 * the photo fragment for the stored file.
 */
package app.editor;

import android.widget.RelativeLayout;

import com.renlefen.ai.ui.UnityActivity;

import java.io.File;

import app.base.UnityCommandRunnable;
import app.databinding.ActivityLayoutBinding;
import app.util.anim.AnimUtils;
import dalledor.CommandOuterClass;

import kotlin.Unit;
public final class ResourceLoadCallback extends l8.h_2 implements k8.l_2 {
    public final UnityActivity activity;
    public final File file;

    @Override
    public final Object i(Object object) {
        // The cast throws ClassCastException if the argument is not a Command.
        return this.invoke((CommandOuterClass.Command) object);
    }

    public Object invoke(CommandOuterClass.Command command) {
        ((ActivityLayoutBinding) this.activity.getBinding()).unityLayout.post(new UnityCommandRunnable(this.activity, 4));
        RelativeLayout relativeLayout = ((ActivityLayoutBinding) this.activity.getBinding()).splashBoard;
        AnimUtils.animateGone(relativeLayout, 200L, 6);
        this.activity.getHandler().postDelayed(new ResourceLoadTask(this.activity, this.file, 1), 500L);
        return Unit.INSTANCE;
    }

    public ResourceLoadCallback(UnityActivity activity, File file) {
        super(1);
        this.activity = activity;
        this.file = file;
    }
}
