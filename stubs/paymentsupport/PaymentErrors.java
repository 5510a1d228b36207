// Stands in for the Alipay SDK's error reporter: writes the failed step to the log.
package paymentsupport;

import android.app.Activity;
import android.util.Log;

import payment.PaymentSession;

public final class PaymentErrors {
    private PaymentErrors() {
    }

    public static void report(Activity activity, PaymentSession.BizContext bizContext, String step) {
        Log.w("mspl", "pay error at " + step + (activity == null ? " (no activity)" : " in " + activity.getClass().getSimpleName()));
    }
}
