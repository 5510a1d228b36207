// Stands in for the Alipay SDK's statistics recorder: errors and exceptions go to the log.
package utils;

import android.util.Log;

import payment.PaymentSession;

public final class StatRecorder {
    private StatRecorder() {
    }

    public static void recordError(PaymentSession.BizContext bizContext, String category, String name, String detail) {
        Log.w("mspl", category + "/" + name + ": " + detail);
    }

    public static void recordException(PaymentSession.BizContext bizContext, String category, String name, Throwable error) {
        Log.w("mspl", category + "/" + name, error);
    }
}
