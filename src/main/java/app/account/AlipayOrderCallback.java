/*
 * Receives the reply to an Alipay order request made for a PaymentSheet. An error message is shown
 * as a toast, and a successful reply is cast to AlipayOrderBean and passed with the sheet to a
 * DispatchRunnable.
 */
package app.account;

import com.renlefen.ai.net.data.AlipayOrderBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import app.tasks2.DispatchRunnable;
import app.ui2.ToastHelper;
import app.util.view.ViewUtils;
import app.core.AppContextHolder;
import app.lazyinit.LazyValue;

public final class AlipayOrderCallback extends BaseCallback {
   public final PaymentSheet host;

   @Override
   public final void onError(String msg) {
      ViewUtils.checkParameterNotNull(msg, "msg");
      LazyValue toastLazy = ToastHelper.lazyInstance;
      AppContextHolder.getToastHelper().showMessage(msg);
   }

   @Override
   public final void onResponse(GlobalBean bean) {
      AlipayOrderBean alipayOrder = (AlipayOrderBean) bean;
      // The runnable is started on a new thread, not on the thread that delivered the reply.
      DispatchRunnable dispatchRunnable = new DispatchRunnable(14, this.host, alipayOrder);
      (new Thread(dispatchRunnable)).start();
   }

   public AlipayOrderCallback(PaymentSheet _host) {
      super(AlipayOrderBean.class);
      host = _host;
   }
}
