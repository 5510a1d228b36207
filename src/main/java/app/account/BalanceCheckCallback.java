package app.account;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;

import api.BaseCallback;
import app.datastore.DispatchTask;
import app.ui2.ToastHelper;

/**
 * Self info for the upscale sheet's balance check. With at least cost draw tickets the check
 * passes: prevCheckSuccess is set and the confirm action (DispatchTask kind 11) runs again, which
 * now posts the request. With fewer tickets the purchase tips open instead. A missing value at any
 * level counts as 0 tickets.
 */
public final class BalanceCheckCallback extends BaseCallback {
    public final int cost;
    public final AiGenerateSlideView page;

    public BalanceCheckCallback(int cost, AiGenerateSlideView page) {
        super(UserSelfBean.class);
        this.cost = cost;
        this.page = page;
    }

    @Override
    public void onResponse(GlobalBean output) {
        Integer drawTicket;
        UserSelfBean.PurseBean purseBean;
        UserSelfBean.UserSelfData data = ((UserSelfBean) output).getData();
        int ticketCount = data != null && (purseBean = data.getUserPurse()) != null && (drawTicket = purseBean.getDrawTicket()) != null ? drawTicket.intValue() : 0;
        if (ticketCount >= this.cost) {
            this.page.prevCheckSuccess = true;
            new DispatchTask(this.page, 11).invoke();
        } else {
            new PurchaseTipsView(this.page.activity, -14342875).display();
        }
    }

    @Override
    public void onError(String msg) {
        ToastHelper.getInstance().show(msg);
    }
}
