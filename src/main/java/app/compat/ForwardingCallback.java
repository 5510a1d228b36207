/*
 * Single adapter that implements several unrelated callback interfaces and forwards each call to
 * the object held in target. These are activity results, Unity messages, IME content commits,
 * billing updates, consume and product-detail responses, and tab configuration. Every method casts
 * target to the one type it needs, so an instance works only for the interface matching the object
 * it was built with; a mismatch fails with ClassCastException when the callback fires. kind is
 * read only when configuring tabs.
 */
package app.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.billingclient.api.Purchase;
import com.google.protobuf.InvalidProtocolBufferException;
import com.selratec.tools.bridge.UnityMessageBridge;
import com.renlefen.ai.ui.UnityActivity;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import android.view.Gravity;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renlefen.ai.R;
import app.ui2.AppUtils;

import app.base.BaseActivity;
import app.ui2.BillingManager;
import app.util.view.ViewUtils;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import app.collection.ListUtils;
import app.callback.ActionCallback;
import app.callback.ContentProvider;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


public final class ForwardingCallback implements  InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, UnityMessageBridge.MessageCallback, PurchasesUpdatedListener, ConsumeResponseListener, ProductDetailsResponseListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * 5 and 6 choose their own title pairs; every other value falls to the subscription and coins
     * pair.
     */
    public  final int kind;
    /**
     * Its required type depends on which interface method runs; the consume callback is the only
     * one that tests it for null.
     */
    public final Object target;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The raw result is cast to a Map before the permission handler sees it, so any other
        // result type throws here.
        BaseActivity.onPermissionResult$lambda$1((BaseActivity) this.target, (Map)result);
    }

    @Override//UnityMessageBridge.MessageCallback
    public final void u3d2m(byte[] message) throws InvalidProtocolBufferException {
        // Message bytes go to the activity's handler unchanged, and a protobuf parse error
        // propagates back to the bridge.
        UnityActivity.handleUnityMessage((UnityActivity) this.target, message);
    }

    public final boolean onCommitContent(InputContentInfoCompat holder, int flags, Bundle bundle) {
        InputContentInfo inputContentInfo;
        View view = (View) this.target;
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION; the grant is only requested on API
            // 25 and above, where the platform InputContentInfo exists.
            if ((flags & 1) != 0) {//判断是权限请求
                try {
                    holder.requestPermission();//执行请求权限方法
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                inputContentInfo = (InputContentInfo) holder.unwrap();
                // The incoming bundle is copied, never edited, before the platform info is added;
                // a null bundle becomes a fresh one.
                if (bundle == null) {
                    bundle = new Bundle();
                } else {
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }
        InputContentInfoCompat info = holder;
        // The clip holds the content description and one item with the content URI; the link URI
        // and extras go on the builder.
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat.Builder builder;
        // ContentInfoCompat.Builder picks the platform form on API 31 and above; both branches
        // get the same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            // 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns what the view did not consume, so true means all content
        // was accepted and false means some was left over.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Tab titles of the sheet pagers: kind 5 InviteFriendsSlideView (invite, invited), kind 6
     * LoginSheet (log in, register), kind 7 TabbedSheet (subscription, coins). Each tab gets a
     * TextView as its custom view, which the sheets bold when selected.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int[] titles;
        switch (this.kind) {
            case 5:
                titles = new int[]{R.string.invite_friends, R.string.invited};
                break;
            case 6:
                titles = new int[]{R.string.log_in, R.string.register};
                break;
            default:
                titles = new int[]{R.string.subscription, R.string.ai_coin};
                break;
        }
        // Each tab gets a centred 15sp title, since unit 2 is COMPLEX_UNIT_SP, in opaque black,
        // since -16777216 is 0xFF000000.
        TextView title = new TextView(tab.parent.getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(2, 15.0f);
        title.setTextColor(-16777216);
        // Needs position 0 or 1, because every title array holds exactly two ids.
        title.setText(AppUtils.getLocalizedString(titles[position]));
        tab.setCustomView(title);
    }

    //回调处理
    public final void onConsumeResponse(BillingResult billingResult,String onSuccess) {
        ContentProvider callback = (ContentProvider) target;
        ViewUtils.checkParameterNotNull(billingResult,"billingResult");
        ViewUtils.checkParameterNotNull(onSuccess,"<anonymous parameter 1>");//这里结果代表处理结果  第一个结果就是反馈的结果 ，  第二个结果是进行的操作原始信息
        // Response code 0 is the billing library's OK; any other code is dropped without notice.
        if (billingResult.getResponseCode() == 0 && callback != null) {//支付成功
            callback.onConsumed();
        }
    }

    public final void onProductDetailsResponse(BillingResult billingResult, List param) {
        ActionCallback listener = (ActionCallback) target;
        ViewUtils.checkParameterNotNull(listener,"$listener");
        ViewUtils.checkParameterNotNull(billingResult,"billingResult");
        int  code =  billingResult.getResponseCode();
        // On success the product list goes to the listener as is, possibly empty; on failure only
        // the debug message and code are logged.
        if (code == 0) {
            listener.invoke(param);//请求信息成功
        } else {
            //请求信息错误
            Logger.error("Query Product info message Error: " +  billingResult.getDebugMessage() + ", code:" + code);
        }
    }

    //购买
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingManager manager = (BillingManager) target;
        ViewUtils.checkParameterNotNull(manager, "this$0");
        ViewUtils.checkParameterNotNull(billingResult,"billingResult");
        // A null list or any non-zero code, including user cancellation, skips straight to
        // clearing the pending order id.
        if (billingResult.getResponseCode() == 0 && purchases != null) {//购买操作成功
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                // Every purchase in one update is submitted against the same pending order id
                // taken from the manager.
                String orderId = manager.pofiOrderId;
                ViewUtils.checkNotNullWithSuffix(purchase, "purchase");
                // Only the first product id of a purchase is reported; an empty product list
                // yields an empty string rather than null.
                String productId = (String) ListUtils.getOrNull(0,purchase.getProducts());
                if(productId ==null) productId ="";
                String purchaseToken = purchase.getPurchaseToken();
                ViewUtils.checkNotNullWithSuffix(purchaseToken, "purchase.purchaseToken");
                manager.submitGooglePayCharge(orderId,purchase,productId,purchaseToken);
                // Consuming happens when the purchase is acknowledged and not auto-renewing.
                if(purchase.isAcknowledged() && !purchase.isAutoRenewing()) BillingManager.acknowledgePurchase(manager,purchase);
            }
        }
        // Cleared after every update, successful or not, so a later update never reuses an earlier
        // flow's order id.
        manager.pofiOrderId="";
    }

}
