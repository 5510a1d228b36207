package app.route;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.account.LegalPageDialog;
import app.base.BaseActivity;

/**
 * Opens a link from anywhere in the app. App links of the form
 * "&lt;scheme&gt;://richContent?config=&lt;name&gt;" open that rich-content page (agreements,
 * policies) in a sheet over the current screen; any other link goes to the system (browser,
 * store, other apps).
 */
public final class UrlRouter {
    private static final String TAG = "UrlRouter";

    private UrlRouter() {
    }

    public static void open(String url, Context context) {
        if (url == null || url.trim().isEmpty() || context == null) {
            return;
        }
        Uri uri = Uri.parse(url.trim());
        if ("richContent".equalsIgnoreCase(uri.getHost())) {
            String config = uri.getQueryParameter("config");
            BaseActivity activity = findActivity(context);
            if (config != null && activity != null) {
                new LegalPageDialog(activity, config, true, 4).show();
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app can open " + url, e);
        }
    }

    private static BaseActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof BaseActivity) {
                return (BaseActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
