/*
 * Handles one protobuf command that asks for an AI picture. It parses the command's details as a
 * CreateAIPic, builds a CameraPromptRequest, installs a MagicBottleLaunchAction on the host
 * activity's confirm view, and uploads the input file with a PoseUploadCallback that carries a
 * GenerateSuccessAction for the same fragment. Three string holders are made for each command and
 * handed to both the request and the upload callback, so a value either one stores is seen by the
 * other through the shared object.
 */
package app.ui.home;

import android.content.Context;
import android.graphics.PointF;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;

import app.base.UnityActivityHolder;
import app.databinding.ActivityLayoutBinding;
import app.editor.FileUploader;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;
import kotlin.jvm.internal.Ref;
import dalledor.CommandOuterClass;
import dalledor.OperationOuterClass;

import kotlin.Unit;
public final class AIPicCommandHandler extends LambdaBase implements ActionCallback {
    public final MagicResultFragment fragment;
    public final File inputFile;
    public final PointF point;
    public final File originalFile;
    public final File resultFile;

    public AIPicCommandHandler(MagicResultFragment magicResultFragment, File file, PointF pointF, File file2, File file3) {
        super(1);
        this.fragment = magicResultFragment;
        this.inputFile = file;
        this.point = pointF;
        this.originalFile = file2;
        this.resultFile = file3;
    }

    @Override
    public final Object invoke(Object obj) {
        CommandOuterClass.Command command = (CommandOuterClass.Command) obj;
        // A null command does nothing, and the method still returns Unit.INSTANCE.
        if (command != null) {
            OperationOuterClass.CreateAIPic createAIPic;
            try {
                createAIPic = OperationOuterClass.CreateAIPic.parseFrom(command.getDetails().getValue());
            } catch (InvalidProtocolBufferException e) {
                // A details payload that fails to parse is rethrown unchecked, before any request,
                // confirm action or upload is set up.
                throw new RuntimeException(e);
            }
            // The request receives these holders in the order second, third, first, and the upload
            // callback in the order first, second, third, so keep the positions matched when
            // changing either constructor.
            Ref.ObjectRef settingsRef = new Ref.ObjectRef();
            settingsRef.element = "";
            Ref.ObjectRef settingsRef2 = new Ref.ObjectRef();
            settingsRef2.element = "";
            Ref.ObjectRef settingsRef3 = new Ref.ObjectRef();
            settingsRef3.element = "";
            CameraPromptRequest cameraPromptRequest = new CameraPromptRequest(createAIPic, this.fragment, point, settingsRef2, settingsRef3, settingsRef);
            MagicResultFragment magicResultFragment;
            ((ActivityLayoutBinding) UnityActivityHolder.getInstance().getBinding()).confirmView.setConfirmAction(new MagicBottleLaunchAction(magicResultFragment = this.fragment, cameraPromptRequest));
            GenerateSuccessAction generateSuccessAction = new GenerateSuccessAction(magicResultFragment);
            Context context = magicResultFragment.getContext();
            // With no context the upload callback is never built and no upload starts, yet the
            // confirm action above is already installed.
            if (context != null) {
                PoseUploadCallback callback = new PoseUploadCallback(settingsRef, this.fragment, originalFile, generateSuccessAction, settingsRef2, resultFile, settingsRef3, cameraPromptRequest);
                FileUploader.uploadFile(context, this.inputFile, callback);
            }
        }
        return Unit.INSTANCE;
    }
}
