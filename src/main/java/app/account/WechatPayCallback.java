/*
 * Response handler for a WeChat pay order. It copies the order fields returned by the server into
 * a WeChat SDK PayReq, sends that request through the app's WeChat API, and then dismisses the
 * payment sheet that started the order.
 */
package app.account;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.WechatPayOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import api.BaseCallback;
import app.core.AppContextHolder;

public final class WechatPayCallback extends BaseCallback {
    public final PaymentSheet owner;

    public WechatPayCallback(final PaymentSheet owner) {
        super(WechatPayOrderBean.class);
        this.owner = owner;
    }

    @Override
    public void onResponse(final GlobalBean bean) {
        // The bean is cast to the class given to the super constructor.
        final WechatPayOrderBean.WechatPayData data = ((WechatPayOrderBean) bean).getData();
        final WechatPayOrderBean.WXRes wxRes;
        // When data or its wxRes is missing, every PayReq field stays null, but the request is
        // still sent.
        if (data != null) {
            wxRes = data.getWxRes();
        }
        else {
            wxRes = null;
        }
        final PayReq payReq = new PayReq();
        payReq.appId = ((wxRes != null) ? wxRes.getAppid() : null);
        payReq.partnerId = ((wxRes != null) ? wxRes.getPartnerid() : null);
        payReq.prepayId = ((wxRes != null) ? wxRes.getPrepayid() : null);
        payReq.packageValue = ((wxRes != null) ? wxRes.getPackageName() : null);
        payReq.nonceStr = ((wxRes != null) ? wxRes.getNoncestr() : null);
        payReq.timeStamp = ((wxRes != null) ? wxRes.getTimestamp() : null);
        payReq.sign = ((wxRes != null) ? wxRes.getSign() : null);
        AppContextHolder.getApp().getWxApi().sendReq(payReq);
        // The sheet closes right after sendReq, without waiting for the outcome of the payment.
        this.owner.dismiss();
    }
}
