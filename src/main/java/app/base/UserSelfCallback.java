/*
 * Handles the user profile response before a generation. It reads the draw ticket count and loads
 * the AI cost configuration with a CostConfigCheckAction, which compares the two and either runs
 * the continuation callback or offers a purchase. An error only shows a toast, and the callback
 * does not run.
 */
package app.base;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import api.BaseCallback;
import app.ui2.ToastHelper;
import app.callback.ContentProvider;
import app.ui2.AppUtils;

public final class UserSelfCallback extends BaseCallback {
    public final AIModuleDetailActivity activity;
    public final ContentProvider callback;

    public UserSelfCallback(AIModuleDetailActivity activity, ContentProvider callback) {
        super(UserSelfBean.class);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResponse(GlobalBean output) {
        Integer drawTicket;
        UserSelfBean.PurseBean purseBean;
        UserSelfBean.UserSelfData data = ((UserSelfBean) output).getData();
        // Missing data, a missing purse or a missing ticket value counts as 0 tickets.
        int ticketCount = data != null && (purseBean = data.getUserPurse()) != null && (drawTicket = purseBean.getDrawTicket()) != null ? drawTicket.intValue() : 0;
        AppUtils.loadAiCostConfig(new CostConfigCheckAction(ticketCount, this.activity, this.callback));
    }

    @Override
    public void onError(String msg) {
        ToastHelper.getInstance().show(msg);
    }
}
