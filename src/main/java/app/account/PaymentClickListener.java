/*
 * Click handler for PaymentSheet buttons. Type 0 closes the sheet. Any other type starts a
 * payment: it maps the sheet's pay method to a numeric pay type and, for WeChat, first checks that
 * the WeChat app is installed. It then asks the API client to check the subscription for the
 * sheet's goods, passing a PayOrderCallback that carries the sheet and the pay type.
 */
package app.account;

import android.view.View;

import api.ApiClient;
import app.core.AppContextHolder;
import app.ui.home.ViewEnableRunnable;
import app.ui2.ToastHelper;

public final class PaymentClickListener implements View.OnClickListener {
    public final int type;

    public final PaymentSheet dialog;

    public PaymentClickListener(PaymentSheet dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            // Type 0 is the close button; every other type value runs the payment path.
            case 0:
                final PaymentSheet sheet = this.dialog;
                sheet.dismiss();
                break;
            default:
                final PaymentSheet paymentSheet = this.dialog;
                // Disabled at once so that repeated taps within the next second cannot start a
                // second order.
                it.setEnabled(false);
                int payType = 1;
                // Wechat maps to 1 and Alipay maps to 2. The exception branch cannot be reached
                // while the enum has only these two constants.
                switch (paymentSheet.payMethod.ordinal()) {
                    case 0:
                        payType = 1;
                        break;
                    case 1:
                        payType = 2;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Without WeChat installed no order is requested, but the button is still re-enabled below
                boolean canPay = true;
                if (paymentSheet.payMethod == PayMethod.Wechat) {
                    boolean installed = AppContextHolder.getApp().getWxApi().isWXAppInstalled();
                    if (!installed) {
                        ToastHelper toastHelper = AppContextHolder.getToastHelper();
                        toastHelper.showMessage("未安装微信");
                        canPay = false;
                    }
                }
                if (canPay) {
                    ApiClient apiClient = ApiClient.getInstance();
                    String goodsId = paymentSheet.goods.getSnId();
                    // A goods item without an id is sent as an empty string instead of null.
                    String safeGoodsId = goodsId != null ? goodsId : "";
                    PayOrderCallback payOrderCallback = new PayOrderCallback(paymentSheet, payType);
                    apiClient.checkSubscribe(safeGoodsId, payType, payOrderCallback);
                }
                // Posted whether or not an order was requested, so the button comes back after
                // 1000 ms in every case.
                it.postDelayed(new ViewEnableRunnable(it, 2), 1000L);
                break;
        }
    }
}
