// Stands in for the Alipay SDK's internal pay session (the activity that starts the pay intent,
// its business context and the result string the waiting pay thread reads).
package payment;

import android.app.Activity;
import android.content.Context;

public final class PaymentSession {
    public final Activity activity;
    public final BizContext bizContext;
    public volatile String result;

    public PaymentSession(Activity activity, BizContext bizContext) {
        this.activity = activity;
        this.bizContext = bizContext;
    }

    /** The context a payment runs in; context may be null. */
    public static final class BizContext {
        public final Context context;

        public BizContext(Context context) {
            this.context = context;
        }
    }
}
