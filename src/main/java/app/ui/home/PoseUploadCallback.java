/*
 * First step of a chained upload of three files. It receives the URL from uploading the pose file
 * and stores it. If the URL is not blank, it uploads boneFile with a BoneUploadCallback, which
 * carries the chain on to nextFile. A blank URL calls onFailure. All holders and both callbacks
 * are passed down, so the three URLs end up in the three holders shared with the caller.
 */
package app.ui.home;

import android.content.Context;

import java.io.File;

import app.editor.FileUploader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;
public final class PoseUploadCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef poseUrlHolder;
    public final MagicResultFragment uploader;
    public final File boneFile;
    public final Function0 onFailure;
    public final Ref.ObjectRef boneUrlHolder;
    public final File nextFile;
    public final Ref.ObjectRef nextUrlHolder;
    public final Function0 onComplete;

    public PoseUploadCallback(Ref.ObjectRef poseUrlHolder, MagicResultFragment uploader, File boneFile,
            Function0 onFailure, Ref.ObjectRef boneUrlHolder, File nextFile,
            Ref.ObjectRef nextUrlHolder, Function0 onComplete) {
        super(1);
        this.poseUrlHolder = poseUrlHolder;
        this.uploader = uploader;
        this.boneFile = boneFile;
        this.onFailure = onFailure;
        this.boneUrlHolder = boneUrlHolder;
        this.nextFile = nextFile;
        this.nextUrlHolder = nextUrlHolder;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        String poseUploadUrl = (String) obj;
        // Stored before the blank check, so the caller's holder sees even a blank result.
        poseUrlHolder.element = poseUploadUrl;
        if (!StringsKt.isBlank(poseUploadUrl)) {
            Context context = uploader.getContext();
            // With no context, such as after the fragment detaches, the bone upload is not started
            // and onFailure is not called either.
            if (context != null) {
                BoneUploadCallback callback = new BoneUploadCallback(boneUrlHolder, uploader, nextFile, onFailure, nextUrlHolder, onComplete);
                FileUploader.uploadFile(context, boneFile, callback);
            }
        } else {
            onFailure.invoke();
        }
        return Unit.INSTANCE;
    }
}
