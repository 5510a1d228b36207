// Stands in for the listener (IUiListener) the app gives the QQ open SDK's shareToQQ: it is told
// how a share ended and writes it to the share log.
package app.shareui;

import app.sharelog.ShareLog;

public final class QqShareListener {
    private static final String TAG = "openSDK_LOG.QQShare";

    /** The share went through; response is what QQ answered. */
    public void onComplete(Object response) {
        ShareLog.info(TAG, "share complete: " + response);
    }

    /** The share failed with code (-6 when QQ can't be reached) and message. */
    public void onError(int code, String message) {
        ShareLog.error(TAG, "share error " + code + ": " + message);
    }

    public void onCancel() {
        ShareLog.info(TAG, "share cancelled");
    }
}
