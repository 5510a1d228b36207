// Stands in for the QQ open SDK's Tencent client. QQ is never installed on this machine, so the
// client holds its set-up only; API reports are kept in memory.
package app.tencent;

import android.content.Context;

import app.token.ShareToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TencentClient {
    /** The app id the app registers with QQ Connect (as DispatchTask logs it). */
    public static final String APP_ID = "YOUR_QQ_APP_ID";
    /** Set once the user has allowed the SDK to read device info. */
    public static boolean permissionGranted;
    /** The SDK API calls reported, oldest first. */
    public static final List<String> reports = new ArrayList<>();

    public final Context context;
    /** The FileProvider authority for files shared to QQ. */
    public String authorities;
    /** A tag the app may give its shares; null when unset. */
    public String clientTag;
    /** The token the client's requests carry. */
    public final AuthHolder authHolder = new AuthHolder(new ShareToken(APP_ID));

    private TencentClient(Context context) {
        this.context = context;
    }

    /** A client for the application of context, or null without a context. */
    public static TencentClient createInstance(Context context) {
        return context == null ? null : new TencentClient(context.getApplicationContext());
    }

    /** Records a call of api with its name/value params. */
    public static void reportApi(String api, String... params) {
        synchronized (reports) {
            reports.add(api + Arrays.toString(params));
        }
    }

    /** Holds the client's token (the SDK's QQAuth). */
    public static final class AuthHolder {
        public final ShareToken token;

        AuthHolder(ShareToken token) {
            this.token = token;
        }
    }
}
