// Stands in for the QQ open SDK's BaseApi: what every QQ share request starts from, its token and
// the page where QQ can be downloaded.
package app.shareapi;

import app.token.ShareToken;

public abstract class BaseShareApi {
    /** QQ's download page, shown when QQ is missing or too old. */
    public static final String QQ_DOWNLOAD_URL = "https://im.qq.com/download/";

    public final ShareToken token;

    protected BaseShareApi(ShareToken token) {
        this.token = token;
    }

    public String downloadUrl() {
        return QQ_DOWNLOAD_URL;
    }
}
