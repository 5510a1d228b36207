package app.account;

import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;
import api.BaseCallback;
import app.ui2.ToastHelper;

/**
 * Reply to the payment sheet's subscribe check: when the goods may be bought, the order is
 * created with the same pay type (1 WeChat Pay, 2 Alipay); otherwise the server's message is
 * shown.
 */
public final class PayOrderCallback extends BaseCallback {
    public final PaymentSheet sheet;
    public final int payType;

    public PayOrderCallback(PaymentSheet sheet, int payType) {
        super(GlobalBean.class);
        this.sheet = sheet;
        this.payType = payType;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        String productId = sheet.goods.getSnId();
        ApiClient.getInstance().createOrder(productId != null ? productId : "", payType, new OrderCreateCallback(sheet));
    }

    @Override
    public final void onError(String msg) {
        ToastHelper.getInstance().show(msg);
    }
}
