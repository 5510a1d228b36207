// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): creates the Weibo API handle.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

public final class WBAPIFactory {
    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new WeiboApi(context.getApplicationContext());
    }

    /**
     * Registers by keeping the app's AuthInfo. This stand-in carries no Weibo client protocol, so a
     * share is never handed to the client: it is refused as "Weibo not installed" (or not
     * supported when the client is present) and nothing is sent.
     */
    private static final class WeiboApi implements IWBAPI {
        private static final String TAG = "WBAPI";
        private static final String WEIBO_PACKAGE = "com.sina.weibo";
        private final Context context;
        private AuthInfo authInfo;

        WeiboApi(Context context) {
            this.context = context;
        }

        @Override
        public void registerApp(Context context, AuthInfo authInfo) {
            this.authInfo = authInfo;
            Log.i(TAG, "registered app key " + authInfo.getAppKey() + " for " + authInfo.getPackageName());
        }

        @Override
        public boolean isWBAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            if (authInfo == null) {
                Log.w(TAG, "shareMessage: registerApp was not called");
                return;
            }
            if (!isWBAppInstalled()) {
                Log.w(TAG, "shareMessage: Weibo is not installed");
                return;
            }
            Log.w(TAG, "shareMessage: sharing to the Weibo client is not supported by this build");
        }
    }
}
