/*
 * Keeps BillingManager.ready in step with the Play Billing connection: it is set from the setup
 * result and cleared on disconnect.
 */
package app.ui2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.util.view.ViewUtils;
import app.util.Logger;

public final class BillingSetupListener implements BillingClientStateListener {
    /**
     * Manager whose ready, started and pofiOrderId fields this listener writes.
     */
    public final BillingManager owner;

    public BillingSetupListener(BillingManager billingManager) {
        this.owner = billingManager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult response) {
        ViewUtils.checkParameterNotNull(response, "p0");
        int i = response.getResponseCode();
        boolean ready;
        // Response code 0 is BillingResponseCode.OK. Any other code leaves the manager not ready
        // and logs the code together with the debug message.
        if (i == 0) {
            ready = true;
        } else {
            ready = false;
        }
        BillingManager billingManager = this.owner;
        billingManager.ready = ready;
        if (!ready) {
            Logger.warn("Google Services disable: " + i + ", msg:" + response.getDebugMessage());
        }
        // started and pofiOrderId are cleared whatever the result.
        billingManager.started = false;
        billingManager.getClass();
        billingManager.pofiOrderId = "";
    }

    /** A lost connection makes the manager not ready until a new setup succeeds. */
    @Override
    public final void onBillingServiceDisconnected() {
        this.owner.ready = false;
    }
}
