package app.ui2;

import static org.junit.Assert.assertFalse;

import com.renlefen.ai.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play Billing with no Play Store on the machine: set-up ends unavailable and nothing is ready. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void setupWithoutPlayStoreLeavesBillingUnavailable() throws Exception {
        BillingManager manager = new BillingManager();
        AppStart.run(500);

        assertFalse(manager.ready);
        assertFalse(manager.started);
        assertFalse(manager.billingClient.isReady());
    }
}
