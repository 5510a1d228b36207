package app.ui.home;

import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.latestToast;
import static app.ui.home.PurchaseTestSupport.openFromVipOnlyModule;
import static app.ui.home.PurchaseTestSupport.showCoins;
import static app.ui.home.PurchaseTestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import ai.moduledetail.GoodsWrapperAdapter;
import ai.moduledetail.RoundedItemViewHolder;
import api.ApiClient;
import app.account.PaymentSheet;
import app.account.TabbedSheet;
import app.databinding.AiCoinCenterBinding;
import app.ui2.BillingManager;
import app.ui2.DeferredQuery;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.TestSupport;
import com.renlefen.ai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ServerGrants;

/** The coin center and the WeChat Pay result, in the sheet that a VIP-only module's prompt opens. */
@RunWith(RobolectricTestRunner.class)
public class CoinCenterTest {
    private static final String EMAIL = "coins@example.com";

    @Rule
    public final TestRule server = TestSupport.standInServer(EMAIL);

    @After
    public void clearRegion() {
        System.clearProperty("pofi.server.region");
    }

    private static AiCoinCenterBinding coins(TabbedSheet sheet) {
        return (AiCoinCenterBinding) sheet.scrollState.getBinding2();
    }

    private static TabbedSheet openCoinsInMainlandChina() throws InterruptedException {
        System.setProperty("pofi.server.region", "中国");
        TabbedSheet sheet = openFromVipOnlyModule();
        showCoins(sheet);
        return sheet;
    }

    /** Job 17: a VIP sees the fast mode, the FAQ and the server's coin goods; a tap opens the payment sheet. */
    @Test
    public void vipSeesFaqAndGoodsAndBuysThroughThePaymentSheet() throws Exception {
        System.setProperty("pofi.server.region", "中国");
        // Became VIP after the detail loaded the user (only a test can make the stand-in do so).
        TabbedSheet sheet = openFromVipOnlyModule(() -> ServerGrants.makeVip(EMAIL, 30));
        showCoins(sheet);
        AiCoinCenterBinding b = coins(sheet);
        assertEquals(2, sheet.scrollState.viewState);
        assertEquals(View.VISIBLE, b.fastMode.getVisibility());
        assertEquals("Coins FAQ", b.faqTitle.getText().toString());
        assertTrue(b.faqContent.getText().toString().contains("Coins pay for upscaling images."));
        assertEquals(2, b.rechargeList.getAdapter().getItemCount());
        assertTrue(b.rechargeList.findViewHolderForAdapterPosition(1) instanceof RoundedItemViewHolder);
        tapItem(b.rechargeList, 1);
        assertEquals("300 coins", find(sheet.activity.getWindow().getDecorView(), PaymentSheet.class).goods.getName());
    }

    /** Job 17, not VIP: the prompt to join, and a tap on goods only toasts. */
    @Test
    public void notVipCannotBuyCoins() throws Exception {
        TabbedSheet sheet = openCoinsInMainlandChina();
        AiCoinCenterBinding b = coins(sheet);
        assertEquals(1, sheet.scrollState.viewState);
        assertEquals(View.GONE, b.fastMode.getVisibility());
        assertEquals("Became AI club enable purchase", b.fastModeTitle.getText().toString());
        tapItem(b.rechargeList, 0);
        assertEquals("Join AI club purchase fast package", latestToast());
        assertNull(find(sheet.activity.getWindow().getDecorView(), PaymentSheet.class));
    }

    /**
     * Job 17 outside mainland China: the coin goods wait on Play Billing; with Play's product answer
     * (handed in by the test) a VIP's tap orders with way 5 and starts the Play flow for that order.
     */
    @Test
    public void outsideMainlandChinaVipBuysCoinsThroughPlay() throws Exception {
        BillingManager billing = ApiClient.billingManager();
        TabbedSheet sheet = openFromVipOnlyModule(() -> ServerGrants.makeVip(EMAIL, 30));
        showCoins(sheet);
        AiCoinCenterBinding b = coins(sheet);
        DeferredQuery query = (DeferredQuery) billing.pendingRequests.get(billing.pendingRequests.size() - 1);
        query.callback.invoke(new ArrayList<>(List.of(
                SubscriptionCenterTest.playProduct("coins_60"), SubscriptionCenterTest.playProduct("coins_300"))));
        AppStart.run(500);
        assertEquals(2, ((GoodsWrapperAdapter) b.rechargeList.getAdapter()).getItemCount());
        tapItem(b.rechargeList, 0);
        List<String> orders = ServerGrants.orders(EMAIL);
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).startsWith("coins_60 5 unpaid"));
        assertEquals(orders.get(0).split(" ")[3], billing.pofiOrderId);
    }

    /** Job 20: WeChat's pay result closes the entry activity, and two seconds later the coin center shows the new VIP state. */
    @Test
    public void wechatPayResultRefreshesTheCoinCenter() throws Exception {
        TabbedSheet sheet = openCoinsInMainlandChina();
        assertEquals(1, sheet.scrollState.viewState);
        ServerGrants.makeVip(EMAIL, 30);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        AppStart.run(1000);
        assertEquals(1, sheet.scrollState.viewState);
        AppStart.run(2500);
        assertEquals(2, sheet.scrollState.viewState);
        assertEquals(View.VISIBLE, coins(sheet).fastMode.getVisibility());
    }
}
