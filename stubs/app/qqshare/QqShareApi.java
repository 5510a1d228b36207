// Stands in for the QQ open SDK's QQShare: hands a checked share request to the QQ app. QQ is
// never installed on this machine, so the listener hears "not installed".
package app.qqshare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.sharelog.ShareLog;
import app.shareapi.BaseShareApi;
import app.shareui.QqShareListener;
import app.token.ShareToken;

public final class QqShareApi extends BaseShareApi {
    /** The QQ app that takes shares. */
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** The SDK's error code for a share that can't go on (QQ missing, no image). */
    public static final int ERROR_UNKNOWN = -6;

    /** QQ's file_type of the request: "1" news, "2" image, "3" audio, "9" mini program. */
    public String shareType;

    public QqShareApi(ShareToken token) {
        super(token);
    }

    /**
     * Sends params to QQ as a share intent (mqqapi://share/to_fri). When no installed QQ takes it,
     * listener.onError is called with ERROR_UNKNOWN.
     */
    public void doShareToQQ(Activity activity, Bundle params, QqShareListener listener) {
        Uri.Builder uri = Uri.parse("mqqapi://share/to_fri").buildUpon()
                .appendQueryParameter("src_type", "app")
                .appendQueryParameter("version", "1")
                .appendQueryParameter("share_id", token.appId == null ? "" : token.appId)
                .appendQueryParameter("req_type", shareType == null ? "" : shareType);
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof String || value instanceof Integer) {
                uri.appendQueryParameter(key, String.valueOf(value));
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(QQ_PACKAGE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ShareLog.error("openSDK_LOG.QQShare", "doShareToQQ -- QQ is not installed");
            listener.onError(ERROR_UNKNOWN, "QQ is not installed");
            return;
        }
        activity.startActivity(intent);
    }
}
