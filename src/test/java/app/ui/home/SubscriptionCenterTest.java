package app.ui.home;

import static com.renlefen.ai.TestSupport.find;
import static com.renlefen.ai.TestSupport.latestToast;
import static com.renlefen.ai.TestSupport.pressBack;
import static com.renlefen.ai.TestSupport.tap;
import static app.ui.home.PurchaseTestSupport.openFromVipOnlyModule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import ai.moduledetail.GoodsAdapter;
import ai.moduledetail.GoodsListAdapter;
import api.ApiClient;
import app.account.PayMethod;
import app.account.PaymentSheet;
import app.account.SubscriptManagerSlideView;
import app.account.TabbedSheet;
import app.databinding.SubscriptionCenterBinding;
import app.compat.ForwardingCallback;
import app.ui2.BillingManager;
import app.ui2.DeferredQuery;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.renlefen.ai.TestSupport;
import com.renlefen.ai.net.data.CreateOrderBean;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import databinding.BlurBinding;
import databinding.PaymentSheetBinding;
import server.ServerGrants;

/**
 * The subscription center, its payment sheet, the Play purchase flow and the subscription manager, in
 * the sheet that a VIP-only module's prompt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCenterTest {
    private static final String EMAIL = "member@example.com";

    @Rule
    public final TestRule server = TestSupport.standInServer(EMAIL);

    @After
    public void clearRegion() {
        System.clearProperty("pofi.server.region");
        System.clearProperty("pofi.server.province");
    }

    private static SubscriptionCenterBinding center(TabbedSheet sheet) {
        return (SubscriptionCenterBinding) sheet.tabState.getBinding2();
    }

    /** In mainland China the stand-in's ip2geo says region 中国. */
    private static TabbedSheet openInMainlandChina() throws InterruptedException {
        System.setProperty("pofi.server.region", "中国");
        return openFromVipOnlyModule();
    }

    private static PaymentSheet openPaymentSheet(TabbedSheet sheet) throws InterruptedException {
        tap(center(sheet).purchaseButton);
        AppStart.run(1000);
        return find(sheet.activity.getWindow().getDecorView(), PaymentSheet.class);
    }

    private static void pay(PaymentSheet sheet) throws InterruptedException {
        tap(sheet.getBinding().getRoot().findViewWithTag("pay"));
        AppStart.run(2000);
    }

    /** Job 16 in mainland China: privileges, the server's VIP goods, and the payment sheet for the selected one. */
    @Test
    public void inMainlandChinaListsPrivilegesAndGoodsAndOpensThePaymentSheet() throws Exception {
        TabbedSheet sheet = openInMainlandChina();
        SubscriptionCenterBinding b = center(sheet);
        assertEquals(5, b.memberPrivilegeList.getAdapter().getItemCount());
        assertEquals(2, ((GoodsAdapter) b.goodsList.getAdapter()).getItemCount());
        assertEquals(View.GONE, b.subscriptManager.getVisibility());
        PaymentSheet payment = openPaymentSheet(sheet);
        assertEquals("VIP Monthly", payment.goods.getName());
        assertEquals("¥18", ((TextView) payment.getBinding().getRoot().findViewWithTag("price")).getText().toString());
    }

    /** Job 16 outside mainland China (Hong Kong counts so): the goods wait on Play Billing, which is unavailable. */
    @Test
    public void outsideMainlandChinaWaitsOnUnavailablePlayBilling() throws Exception {
        System.setProperty("pofi.server.region", "中国");
        System.setProperty("pofi.server.province", "香港");
        BillingManager billing = ApiClient.billingManager();
        int pending = billing.pendingRequests.size();
        TabbedSheet sheet = openFromVipOnlyModule();
        SubscriptionCenterBinding b = center(sheet);
        assertFalse(billing.ready);
        assertEquals(pending + 1, billing.pendingRequests.size());
        assertFalse(b.goodsList.getAdapter() instanceof GoodsListAdapter);
        tap(b.purchaseButton);
        AppStart.run(1000);
        assertNull(find(sheet.activity.getWindow().getDecorView(), PaymentSheet.class));
        assertTrue(b.purchaseButton.isEnabled());
    }

    /** Job 18: Alipay is chosen, the server checks, orders and answers the Alipay order; the stand-in never pays. */
    @Test
    public void paymentSheetWithAlipayOrdersAndStaysUnpaid() throws Exception {
        PaymentSheet payment = openPaymentSheet(openInMainlandChina());
        assertEquals(PayMethod.Wechat, payment.payMethod);
        tap(((PaymentSheetBinding) payment.getBinding()).paymentLayout.getChildAt(1));
        assertEquals(PayMethod.Alipay, payment.payMethod);
        pay(payment);
        assertEquals(1, ServerGrants.orders(EMAIL).size());
        assertTrue(ServerGrants.orders(EMAIL).get(0).startsWith("vip_month 2 unpaid"));
        assertEquals(payment, find(payment.activity.getWindow().getDecorView(), PaymentSheet.class));
        // Back closes the payment sheet, and the center under it stays.
        pressBack();
        AppStart.run(1000);
        assertNull(find(payment.activity.getWindow().getDecorView(), PaymentSheet.class));
        assertTrue(find(payment.activity.getWindow().getDecorView(), TabbedSheet.class).expanded);
    }

    /** Job 18, WeChat not installed: a toast, and no order reaches the server. */
    @Test
    public void paymentSheetWithWechatNotInstalledToastsAndOrdersNothing() throws Exception {
        PaymentSheet payment = openPaymentSheet(openInMainlandChina());
        pay(payment);
        assertEquals("未安装微信", latestToast());
        assertEquals(Collections.emptyList(), ServerGrants.orders(EMAIL));
    }

    /** Job 21: the manager, opened from the center's link, lists a paid subscription as auto-renewing and every paid order as history. */
    @Test
    public void subscriptionManagerListsAutoRenewalAndHistory() throws Exception {
        System.setProperty("pofi.server.region", "中国");
        TabbedSheet sheet = openFromVipOnlyModule(() -> {
            ServerGrants.paidOrder(EMAIL, "vip_month", 1);
            ServerGrants.paidOrder(EMAIL, "coins_60", 1);
        });
        tap(center(sheet).subscriptManager);
        AppStart.run(2000);
        SubscriptManagerSlideView manager = find(sheet.activity.getWindow().getDecorView(), SubscriptManagerSlideView.class);
        BlurBinding m = (BlurBinding) manager.getBinding();
        assertEquals(1, m.activeLayout.getChildCount());
        assertEquals("vip_month", ((TextView) m.activeLayout.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(2, m.historyLayout.getChildCount());
    }

    /** A product as Play answers it, from the library's JSON constructor. */
    static ProductDetails playProduct(String id) throws Exception {
        Constructor<ProductDetails> json = ProductDetails.class.getDeclaredConstructor(String.class);
        json.setAccessible(true);
        return json.newInstance("{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"title\":\"" + id + "\",\"name\":\"" + id
                + "\",\"description\":\"\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":2990000,"
                + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$2.99\"}}");
    }

    private static Purchase playPurchase(String productId, String token) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.renlefen.ai\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}", "");
    }

    private static void purchasesUpdated(BillingManager billing, Purchase purchase) throws InterruptedException {
        new ForwardingCallback(billing, 8).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), List.of(purchase));
        AppStart.run(1500);
    }

    /**
     * Job 19: once Play answers the pending product query (the test hands in its answer), the
     * goods show; confirm checks, orders with way 5 and runs the Play flow up to the billing client,
     * which is not ready and buys nothing. A purchase that Play has on record, handed to the
     * billing listener by the test, is charged through /api/charge/googlePay and the center refreshes.
     */
    @Test
    public void playPurchaseRunsUpToBillingAndAPaidPurchaseIsCharged() throws Exception {
        BillingManager billing = ApiClient.billingManager();
        TabbedSheet sheet = openFromVipOnlyModule();
        SubscriptionCenterBinding b = center(sheet);
        DeferredQuery query = (DeferredQuery) billing.pendingRequests.get(billing.pendingRequests.size() - 1);
        query.callback.invoke(new ArrayList<>(List.of(playProduct("vip_month"), playProduct("vip_year"))));
        AppStart.run(500);
        assertEquals(2, ((GoodsListAdapter) b.goodsList.getAdapter()).getItemCount());

        tap(b.purchaseButton);
        AppStart.run(1500);
        List<String> orders = ServerGrants.orders(EMAIL);
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).startsWith("vip_month 5 unpaid"));
        assertEquals(orders.get(0).split(" ")[3], billing.pofiOrderId);

        ServerGrants.recordPlayPurchase("play-token-1");
        purchasesUpdated(billing, playPurchase("vip_month", "play-token-1"));
        assertEquals("Purchase successful", latestToast());
        assertTrue(ServerGrants.orders(EMAIL).get(0).startsWith("vip_month 5 paid"));
        assertEquals(View.VISIBLE, b.subscriptManager.getVisibility());
    }

    /** Job 19: a purchase that Play has no record of is refused by the server; nothing is paid. */
    @Test
    public void unverifiedPlayPurchaseIsNotCharged() throws Exception {
        BillingManager billing = ApiClient.billingManager();
        TestSupport.await(c -> ApiClient.getInstance().createOrder("coins_60", 5, c), CreateOrderBean.class);
        billing.pofiOrderId = ServerGrants.orders(EMAIL).get(0).split(" ")[3];
        purchasesUpdated(billing, playPurchase("coins_60", "forged"));
        assertTrue(ServerGrants.orders(EMAIL).get(0).startsWith("coins_60 5 unpaid"));
        assertEquals(0L, ServerGrants.coins(EMAIL));
        assertEquals("", billing.pofiOrderId);
    }
}
