/*
 * Coroutine body that uploads an in-memory file to object storage using temporary credentials. It
 * first checks that the credential carries a bucket, file name, host, key id, key secret, security
 * token and callback URL. It then builds a put request for the bytes with server-callback
 * parameters and starts an asynchronous put through an OSSClient, whose result goes to
 * OssUploadCallback. h creates a copy bound to the given continuation through l and runs that
 * copy's n.
 */
package app.editor;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.renlefen.ai.net.data.OSSCredentialsBean;

import app.util.Logger;

import app.util.anim.AnimUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class UploadCoroutine extends e8.f_2 implements k8.p_2 {
    public final OSSCredentialsBean.Credential credential;
    public final byte[] fileBytes;
    public final Context context;
    public final kotlin.jvm.functions.Function1 callback;

    public UploadCoroutine(Context context, OSSCredentialsBean.Credential credential, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 callback, byte[] fileBytes) {
        super(2, continuation);
        this.credential = credential;
        this.fileBytes = fileBytes;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((UploadCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy carries the same context, credential, callback and bytes, so each run works on
        // identical input.
        return new UploadCoroutine(this.context, this.credential, continuation, this.callback, this.fileBytes);
    }

    @Override
    public final Object n(Object obj) {
        Logger.checkResult(obj);
        OSSCredentialsBean.Credential credential = this.credential;
        String[] fields = new String[]{credential.getBucketName(), credential.getFileName(), credential.getHost(), credential.getAccessKeyId(), credential.getAccessKeySecret(), credential.getSecurityToken(), credential.getCallbackUrl()};
        HashMap stateMap = AnimUtils.stateMap;
        boolean anyEmpty = false;
        // The bound 7 matches the length of fields; the first null or zero-length entry stops the
        // scan.
        for (int i = 0; i < 7; i++) {
            String field = fields[i];
            if (field == null || field.length() == 0) {
                anyEmpty = true;
                break;
            }
        }
        // Nothing is uploaded unless every credential field is present
        if (anyEmpty) {
            // The callback is not invoked on this early return, so a caller waiting on it receives
            // no result.
            return Unit.INSTANCE;
        }
        PutObjectRequest putObjectRequest = new PutObjectRequest(credential.getBucketName(), credential.getFileName(), this.fileBytes);
        HashMap<String, String> hashMap = new HashMap<>();
        String callbackUrl = credential.getCallbackUrl();
        // Cannot fail here, because the loop above already rejected a null or empty callback URL.
        Intrinsics.checkNotNull(callbackUrl);
        hashMap.put("callbackUrl", callbackUrl);
        hashMap.put("callbackBodyType", "application/x-www-form-urlencoded");
        // The ${mimeType} and ${size} placeholders are sent as literal text; this code does not
        // fill them in.
        hashMap.put("callbackBody", "{\"mimeType\":${mimeType},\"size\":${size}}");
        putObjectRequest.setCallbackParam(hashMap);
        // asyncPutObject returns without waiting, so n finishes before the upload does;
        // OssUploadCallback later reports the outcome to callback.
        new OSSClient(this.context, credential.getEndpoint(), new OSSStsTokenCredentialProvider(credential.getAccessKeyId(), credential.getAccessKeySecret(), credential.getSecurityToken())).asyncPutObject(putObjectRequest, new OssUploadCallback(credential, this.callback));
        return Unit.INSTANCE;
    }
}
