/*
 * Second step of a chained upload. It receives the URL from uploading the bone file and stores it
 * in the shared holder. If the URL is not blank, it uploads nextFile through FileUploader with an
 * UploadStepCallback that writes into nextUrlHolder and ends in onComplete or onFailure. A blank
 * URL ends the chain through onFailure.
 */
package app.ui.home;

import android.content.Context;

import java.io.File;

import app.datastore.UploadStepCallback;
import app.editor.FileUploader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;
public final class BoneUploadCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef boneUrlHolder;
    public final MagicResultFragment uploader;
    public final File nextFile;
    public final Function0 onFailure;
    public final Ref.ObjectRef nextUrlHolder;
    public final Function0 onComplete;

    public BoneUploadCallback(Ref.ObjectRef boneUrlHolder, MagicResultFragment uploader, File nextFile,
            Function0 onFailure, Ref.ObjectRef nextUrlHolder, Function0 onComplete) {
        super(1);
        this.boneUrlHolder = boneUrlHolder;
        this.uploader = uploader;
        this.nextFile = nextFile;
        this.onFailure = onFailure;
        this.nextUrlHolder = nextUrlHolder;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        String boneUploadUrl = (String) obj;
        // Stored before the check, so the holder keeps the result even when it is blank.
        boneUrlHolder.element = boneUploadUrl;
        boolean uploaded = !StringsKt.isBlank(boneUploadUrl);
        Function0 onFailure = this.onFailure;
        if (uploaded) {
            Context context = uploader.getContext();
            // If the fragment has no context, neither the next upload nor onFailure runs, and the
            // chain stops without reporting.
            if (context != null) {
                UploadStepCallback callback = new UploadStepCallback(nextUrlHolder, onComplete, onFailure, 1);
                FileUploader.uploadFile(context, nextFile, callback);
            }
        } else {
            onFailure.invoke();
        }
        // Returns Unit to meet the Function1 contract; the result itself is only used through the
        // holders.
        return Unit.INSTANCE;
    }
}
