package app.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Last step of the upload chain: stores the URL the upload returned, then runs onComplete, or
 * onFailure when no URL came back.
 */
public final class UploadStepCallback extends Lambda<Object> implements k8.l_2 {
    public final Ref.ObjectRef urlHolder;
    public final Function0 onComplete;
    public final Function0 onFailure;
    public final int kind;

    public UploadStepCallback(Ref.ObjectRef urlHolder, Function0 onComplete, Function0 onFailure, int kind) {
        super(1);
        this.urlHolder = urlHolder;
        this.onComplete = onComplete;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    @Override
    public final Object i(Object obj) {
        String url = (String) obj;
        urlHolder.element = url;
        if (url != null && !StringsKt.isBlank(url)) {
            onComplete.invoke();
        } else {
            onFailure.invoke();
        }
        return Unit.INSTANCE;
    }
}
