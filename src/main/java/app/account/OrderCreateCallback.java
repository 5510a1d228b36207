/*
 * Handles the reply to the create-order request from a PaymentSheet and starts the second payment
 * step. It pulls the order id out of the reply, then posts it to the WeChat or Alipay order
 * endpoint chosen by the sheet's payMethod, with a callback bound to the same sheet. Errors from
 * create-order are shown as a toast.
 */
package app.account;

import com.renlefen.ai.net.data.CreateOrderBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;
import api.BaseCallback;
import app.ui2.ToastHelper;
import app.util.view.ViewUtils;
import app.core.AppContextHolder;
import app.lazyinit.LazyValue;

public final class OrderCreateCallback extends BaseCallback {
   public final PaymentSheet host;

   @Override
   public final void onError(String msg) {
      ViewUtils.checkParameterNotNull(msg, "msg");
      LazyValue toastLazy = ToastHelper.lazyInstance;
      AppContextHolder.getToastHelper().showMessage(msg);
   }

   @Override
   public final void onResponse(GlobalBean bean) {
      CreateOrderBean.OrderData data = ((CreateOrderBean) bean).getData();
      String orderId;
      if (data != null) {
         orderId = data.getOrderId();
       } else {
         orderId = null;
       }

      // A missing data block or order id is sent as an empty string, and the payment request is
      // still made.
      if (orderId == null) {
         orderId = "";
       }

      PayMethod payType = this.host.payMethod;
      // Routing follows PayMethod declaration order. Ordinal 0 goes to WeChat Pay, 1 to Alipay,
      // and any other ordinal does nothing. Reordering the enum changes the route.
      int ordinal = payType.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            String baseUrl = ApiClient.baseUrl;
            ApiClient client = ApiClient.getInstance();
            AlipayOrderCallback alipayCallback = new AlipayOrderCallback(this.host);
            client.post("/api/charge/orderAlipay", ApiClient.buildParams(true, "onId", orderId, "from", 1), alipayCallback);
          }
      } else {
         String baseUrl = ApiClient.baseUrl;
         ApiClient client = ApiClient.getInstance();
         WechatPayCallback wechatCallback = new WechatPayCallback(this.host);
         // Both routes send the same onId and from values; only the endpoint and the callback
         // class differ.
         client.post("/api/charge/orderWechat", ApiClient.buildParams(true, "onId", orderId, "from", 1), wechatCallback);
      }

    }

   public OrderCreateCallback(PaymentSheet paymentSheet) {
      super(CreateOrderBean.class);
      this.host = paymentSheet;
   }
}
