package app.ui2;

import billing.BillingResponse;
import app.util.view.ViewUtils;
import logging.Logger;

public final class BillingSetupListener {
    public final BillingManager owner;

    public BillingSetupListener(BillingManager billingManager) {
        this.owner = billingManager;
    }

    public final void onSetupFinished(BillingResponse response) {
        ViewUtils.checkParameterNotNull(response, "p0");
        int i = response.responseCode;
        boolean ready;
        // Only response code 0 marks the manager ready; any other code logs a warning with the
        // debug message.
        if (i == 0) {
            ready = true;
        } else {
            ready = false;
        }
        BillingManager billingManager = this.owner;
        billingManager.ready = ready;
        if (!ready) {
            Logger.warn("Google Services disable: " + i + ", msg:" + response.debugMessage);
        }
        // started and orderId are cleared whatever the result.
        billingManager.started = false;
        billingManager.getClass();
        billingManager.orderId = "";
    }
}
