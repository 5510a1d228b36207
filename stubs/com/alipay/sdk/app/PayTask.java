// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): the payment call, which never pays.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers as the SDK does, with resultStatus, result and memo, but never with "9000" (paid):
 * this stand-in carries no Alipay protocol. An empty order answers "4000"; otherwise the answer
 * is "6001" (not completed) with a memo saying whether the Alipay app is installed.
 */
public class PayTask {
    private static final String TAG = "PayTask";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "order info is empty");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", isAlipayInstalled() ? "payment through the Alipay app is not supported by this build" : "Alipay is not installed");
        }
        Log.i(TAG, "payV2: " + result);
        return result;
    }

    private boolean isAlipayInstalled() {
        if (activity == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
