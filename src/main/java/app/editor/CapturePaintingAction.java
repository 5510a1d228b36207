/*
 * Queues two Unity commands that save a screenshot of the painting to the given file. The first is
 * queued under UpdateGrid3D with a ResourceLoadCallback for the file. The second, queued under
 * GetProjectInfo, carries a CapturePainting request at the root view's measured size, without
 * guides and with background colour, as a Shotcut written to the file's absolute path.
 */
package app.editor;

import com.google.protobuf.Any;
import com.renlefen.ai.ui.UnityActivity;

import java.io.File;

import app.command.CommandHolder;
import app.databinding.ActivityLayoutBinding;
import dalledor.CommandOuterClass.Command.Method;
import dalledor.Common.Size;
import dalledor.Painting.CapturePainting;
import dalledor.Painting.CapturePainting.ShotType;

import kotlin.Unit;
public final class CapturePaintingAction extends l8.h_2 implements k8.l_2 {
    public final UnityActivity com;
    public final File file;

    public CapturePaintingAction(UnityActivity unityActivity, File file) {
        super(1);
        this.com = unityActivity;
        this.file = file;
    }

    @Override
    public final Object i(Object p1) {
        UnityActivity unityActivity = this.com;
        File file = this.file;
        unityActivity.addm2u3dQueue(Method.UpdateGrid3D, new CommandHolder(null, null, new ResourceLoadCallback(unityActivity, file), 3));
        // Measured sizes are 0 until the root view has been laid out, so the capture size depends
        // on when this runs.
        unityActivity.addm2u3dQueue(Method.GetProjectInfo, new CommandHolder(Method.CapturePainting, Any.pack(CapturePainting.newBuilder().setSize(Size.newBuilder().setWidth(((ActivityLayoutBinding) unityActivity.getBinding()).root.getMeasuredWidth()).setHeight(((ActivityLayoutBinding) unityActivity.getBinding()).root.getMeasuredHeight()).build()).setShowGuides(false).setShowBgColor(true).setShotType(ShotType.Shotcut).setPath(file.getAbsolutePath()).build()), null, 4));
        return Unit.INSTANCE;
    }
}
