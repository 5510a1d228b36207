/*
 * A Function1 that ignores its argument when invoked and queues an UpdateGrid3D command on the
 * UnityActivity given at construction. The command's handler is a CommandHolder wrapping a
 * FileImageLoadFunction for the stored file.
 */
package app.base;

import com.renlefen.ai.ui.UnityActivity;

import java.io.File;

import app.command.CommandHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import dalledor.CommandOuterClass;

public final class Grid3DUpdateRequest extends Lambda implements Function1 {
    public final UnityActivity activity;
    public final File file;

    public Grid3DUpdateRequest(UnityActivity unityActivity, File file) {
        super(1);
        this.activity = unityActivity;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        CommandOuterClass.Command.Method method = CommandOuterClass.Command.Method.UpdateGrid3D;
        UnityActivity unityActivity = this.activity;
        CommandHolder methodHandler = new CommandHolder(null, null, new FileImageLoadFunction(unityActivity, this.file), 3);
        // The method and handler are passed to addm2u3dQueue, and invoke then returns Unit.
        unityActivity.addm2u3dQueue(method, methodHandler);
        return Unit.INSTANCE;
    }
}
