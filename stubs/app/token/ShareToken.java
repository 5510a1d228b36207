// Stands in for the QQ open SDK's QQToken: the app id that every share request carries.
package app.token;

public final class ShareToken {
    /** The app id registered with QQ Connect. */
    public final String appId;

    public ShareToken(String appId) {
        this.appId = appId;
    }
}
