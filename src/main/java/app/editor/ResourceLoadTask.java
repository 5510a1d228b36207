/*
 * Runs one of two follow-up steps for a file, chosen by kind. Kind 0 builds an OpenPainting
 * request for the activity's temporary archive, sized to the content layout, and queues it for
 * Unity with a CapturePaintingAction bound to the file. Any other kind shows the photo fragment
 * for the file; ResourceLoadCallback uses kind 1 for this.
 */
package app.editor;

import com.google.protobuf.Any;
import com.renlefen.ai.ui.UnityActivity;

import java.io.File;

import app.command.CommandHolder;
import app.databinding.ActivityLayoutBinding;
import dalledor.CommandOuterClass;
import dalledor.Common;
import dalledor.Painting;

public final class ResourceLoadTask implements Runnable {
    public final UnityActivity activity;
    public final File file;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CommandOuterClass.Command.Method method = CommandOuterClass.Command.Method.OpenPainting;
                Painting.OpenPainting.Builder painting = Painting.OpenPainting.newBuilder();
                painting.setArchiveUUID(this.activity.getTempArchiveUUID());
                painting.setIsPlaying(false);
                Common.Size.Builder builder = Common.Size.newBuilder();
                // Uses measured sizes, so contentLayout must already have been measured; before
                // that, both values are 0. Origin size and page size get the same width and
                // height.
                builder.setWidth(((ActivityLayoutBinding) this.activity.getBinding()).contentLayout.getMeasuredWidth());
                builder.setHeight(((ActivityLayoutBinding) this.activity.getBinding()).contentLayout.getMeasuredHeight());
                painting.setOriginSize(builder.build());
                builder = Common.Size.newBuilder();
                builder.setWidth(((ActivityLayoutBinding) this.activity.getBinding()).contentLayout.getMeasuredWidth());
                builder.setHeight(((ActivityLayoutBinding) this.activity.getBinding()).contentLayout.getMeasuredHeight());
                painting.setPageSize(builder.build());
                painting.setType(Painting.OpenPainting.PaintingType.Normal);
                painting.setIsNeedBlend(false);
                // Any.pack wraps the message together with its type URL; the Method constant
                // travels separately inside the CommandHolder.
                Any any = Any.pack(painting.build());
                CapturePaintingAction action = new CapturePaintingAction(this.activity, this.file);
                this.activity.addm2u3dQueue(null, new CommandHolder(method, any, action));
                return;
            }
            default:
                UnityUiHelper.showPhotoFragment(this.activity, this.file);
                return;
        }
    }

    /**
     * Any kind other than 0 falls to the photo fragment branch.
     */
    public ResourceLoadTask(UnityActivity activity, File file, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.file = file;
    }
}
