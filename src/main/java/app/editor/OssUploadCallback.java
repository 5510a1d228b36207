/*
 * Receives the result of an asynchronous object-storage upload and reports it to an optional
 * callback as a single string. On success that string is the file's address, built from the
 * credential; in every other case it is empty. UploadCoroutine creates this callback with the same
 * credential it used for the upload.
 */
package app.editor;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.renlefen.ai.net.data.OSSCredentialsBean;

import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;
public final class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final OSSCredentialsBean.Credential credential;
    public final kotlin.jvm.functions.Function1 callback;

    public OssUploadCallback(OSSCredentialsBean.Credential credential, kotlin.jvm.functions.Function1 callback) {
        this.credential = credential;
        this.callback = callback;
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
        // Every failure reports the empty string first, then prints the stack trace of whichever
        // of the client or service exceptions is non-null.
        kotlin.jvm.functions.Function1 callback = this.callback;
        String str = "";
        if (callback != null) {
            callback.invoke(str);
        }
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        String str;
        Intrinsics.checkNotNullParameter(putObjectResult, "result");
        kotlin.jvm.functions.Function1 callback = this.callback;
        // Only status 200 counts as success; the address is host + "/" + fileName, so host h and
        // file a.png give h/a.png.
        if (putObjectResult.getStatusCode() == 200) {
            OSSCredentialsBean.Credential credential = this.credential;
            str = credential.getHost() + "/" + credential.getFileName();
            Logger.log("upload Success, url: " + str);
            // With no callback, a success is still logged but nothing else happens.
            if (callback == null) {
                return;
            }
        } else {
            if (callback == null) {
                return;
            }
            str = "";
        }
        callback.invoke(str);
    }
}
