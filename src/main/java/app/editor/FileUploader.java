package app.editor;

import android.content.Context;

import com.renlefen.ai.net.data.OSSCredentialsBean;

import java.io.File;
import java.io.Serializable;

import api.ApiClient;

import app.account.ActionCallback;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public abstract class FileUploader {
    /**
     * Sends contentType 4, plus the value computed from the file name as suffix, to the token
     * endpoint. The reply goes to ActionCallback (mode 2) together with the file and callback.
     */
    public static final void uploadFile(Context context, File file, kotlin.jvm.functions.Function1 callback) {
        Intrinsics.checkNotNullParameter(file, "file");
        String baseUrl = ApiClient.baseUrl;
        ApiClient client = ApiClient.getInstance();
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        String suffix = StringsKt.substringAfterLast(name, '.', "");
        ActionCallback credentialsCallback = new ActionCallback(context, file, (Serializable) callback, OSSCredentialsBean.class, 2);
        client.post("/api/misc/file/getToken", ApiClient.buildParams(true, "contentType", 4, "suffix", suffix), credentialsCallback);
    }
}
