// Stands in for the QQ open SDK's image callbacks of QQShare.shareToMobileQQ: once the share image
// is downloaded (mode 0) or scaled (mode 1) to a local file, the request goes on to QQ with it.
package app.qqshare;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.sharelog.ShareLog;
import app.shareui.QqShareListener;

public final class ShareImageCallback {
    public final QqShareApi shareApi;
    public final Bundle params;
    public final String title;
    public final String summary;
    public final QqShareListener listener;
    public final Activity activity;
    /** 0: the image was a remote URL being downloaded; 1: a local image being scaled. */
    public final int mode;

    public ShareImageCallback(QqShareApi shareApi, Bundle params, String title, String summary,
            QqShareListener listener, Activity activity, int mode) {
        this.shareApi = shareApi;
        this.params = params;
        this.title = title;
        this.summary = summary;
        this.listener = listener;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * code 0 puts localPath in as imageLocalUrl. On failure a request with neither title nor
     * summary has nothing left to share and the listener hears the error; any other goes on
     * without the image.
     */
    public void onResult(int code, String localPath) {
        if (code == 0) {
            params.putString("imageLocalUrl", localPath);
        } else if (TextUtils.isEmpty(title) && TextUtils.isEmpty(summary)) {
            String message = mode == 0 ? "failed to download the share image" : "failed to scale the share image";
            ShareLog.error("openSDK_LOG.QQShare", "shareToMobileQQ -- " + message + ", code " + code);
            listener.onError(QqShareApi.ERROR_UNKNOWN, message);
            return;
        }
        shareApi.doShareToQQ(activity, params, listener);
    }
}
