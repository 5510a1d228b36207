package app.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.Purchase;
import com.google.protobuf.InvalidProtocolBufferException;
import com.selratec.tools.bridge.UnityMessageBridge;
import com.renlefen.ai.ui.UnityActivity;

import app.tasks2.HolderState;

import app.ui.anim.DrawableHolder;
import app.ui.anim.LegacyContentBuilder;
import app.ui.anim.PlatformContentBuilder;
import app.ui.anim.ReceiveContentDispatcher;

import app.base.BaseActivity;
import app.ui2.BillingManager;
import app.util.view.ViewUtils;
import billing.BillingResponse;
import collections.ListUtils;
import ime.CommitContentListener;
import inputinfo.InputContentImpl;
import listeners.ActionCallback;
import listeners.ContentProvider;
import logging.Logger;
import store.BillingListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One object serves several callback interfaces; each method casts target to the type it expects,
 * so a target of the wrong type throws ClassCastException only when that method is invoked.
 */
public final class ForwardingCallback implements  CommitContentListener, ActivityResultCallback, UnityMessageBridge.MessageCallback, BillingListener {
    public  final int kind;
    public final Object target;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseActivity.onPermissionResult((BaseActivity) this.target, (Map)result);
    }

    @Override//UnityMessageBridge.MessageCallback
    public final void u3d2m(byte[] message) throws InvalidProtocolBufferException {
        UnityActivity.handleUnityMessage((UnityActivity) this.target, message);
    }

    /**
     * Permission is requested only on API 25 and above when flag bit 1 is set; if the request
     * throws, false is returned and nothing is dispatched.
     */
    public final boolean onCommitContent(HolderState holder, int flags, Bundle bundle) {
        InputContentInfo inputContentInfo;
        View view = (View) this.target;
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags & 1) != 0) {//判断是权限请求
                try {
                    ((InputContentImpl) holder.impl).requestPermission();//执行请求权限方法
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                inputContentInfo = (InputContentInfo) ((InputContentImpl) holder.impl).unwrap();
                if (bundle == null) {
                    bundle = new Bundle();
                } else {
                    // The bundle is copied so the caller's bundle never gains the content-info
                    // extra.
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }
        InputContentImpl info = (InputContentImpl) holder.impl;
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        DrawableHolder builder ;
        // API 31 and above use the platform builder, older levels the legacy one; both get the
        // same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            builder = new LegacyContentBuilder(clipData, 2);
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        // True only when the dispatcher returns null, meaning no content was left over.
        return ReceiveContentDispatcher.dispatch(view, builder.build()) == null;
    }

    //回调处理
    public final void onConsumeResult(BillingResponse billingResult,String onSuccess) {
        ContentProvider callback = (ContentProvider) target;
        ViewUtils.checkParameterNotNull(billingResult,"billingResult");
        ViewUtils.checkParameterNotNull(onSuccess,"<anonymous parameter 1>");//这里结果代表处理结果  第一个结果就是反馈的结果 ，  第二个结果是进行的操作原始信息
        // Any nonzero response code, or a null target, is ignored without notifying anyone.
        if (billingResult.responseCode == 0 && callback != null) {//支付成功
            callback.onConsumed();
        }
    }

    public final void onProductDetailsResult(BillingResponse billingResult, ArrayList param) {
        ActionCallback listener = (ActionCallback) target;
        ViewUtils.checkParameterNotNull(listener,"$listener");
        ViewUtils.checkParameterNotNull(billingResult,"billingResult");
        int  code =  billingResult.responseCode;
        // On failure only a log line is written and the listener is not called.
        if (code == 0) {
            listener.onProductsLoaded(param);//请求信息成功
        } else {
            //请求信息错误
            Logger.error("Query Product info message Error: " +  billingResult.message + ", code:" + code);
        }
    }

    //购买
    public final void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        BillingManager manager = (BillingManager) target;
        ViewUtils.checkParameterNotNull(manager, "this$0");
        ViewUtils.checkParameterNotNull(billingResult,"billingResult");
        if (billingResult.responseCode == 0 && purchases != null) {//购买操作成功
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                String orderId = manager.orderId;
                ViewUtils.checkNotNullWithSuffix(purchase, "purchase");
                // A purchase with no first product id is submitted with an empty string instead of
                // null.
                String productId = (String) ListUtils.getOrNull(0,purchase.a());
                if(productId ==null) productId ="";
                String purchaseToken = purchase.getPurchaseToken();
                ViewUtils.checkNotNullWithSuffix(purchaseToken, "purchase.purchaseToken");
                manager.submitGooglePayCharge(orderId,purchase,productId,purchaseToken);
                JSONObject json = purchase.c;
                // Acknowledging happens when "acknowledged" is true or absent and "autoRenewing"
                // is false or absent.
                if(json.optBoolean("acknowledged",true) && !json.optBoolean("autoRenewing")) BillingManager.acknowledgePurchase(manager,purchase);
            }
        }
        // The order id is cleared after every update, including failures and null lists, so a
        // later update never reuses it.
        manager.orderId="";
    }

}
