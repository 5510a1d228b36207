/*
 * Handles the response of a user-profile request and decides how a paid action proceeds. If the
 * user holds a membership entry of function type 1 whose end time lies in the future, callback
 * receives Boolean.TRUE at once. Otherwise the user's draw-ticket balance, the activity and
 * callback go into a CostCheckAction, which is passed to AppUtils.loadAiCostConfig. On error, back
 * navigation is unblocked, the message is shown as a toast and the swipe-confirm progress is
 * reset.
 */
package app.editor;

import api.BaseCallback;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.UserSelfBean;
import com.renlefen.ai.ui.UnityActivity;

import app.databinding.ActivityLayoutBinding;

import app.ui2.ToastHelper;

import app.ui2.AppUtils;
import app.lazyinit.LazyValue;

import kotlin.jvm.internal.Intrinsics;
public final class VipStatusCallback extends BaseCallback {
    public final kotlin.jvm.functions.Function1 callback;
    public final UnityActivity activity;

    public VipStatusCallback(kotlin.jvm.functions.Function1 callback, UnityActivity activity) {
        super(UserSelfBean.class);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        UnityActivity activity = this.activity;
        activity.setBlockBack(false);
        LazyValue toastInstance = ToastHelper.lazyInstance;
        ToastHelper.getInstance().show(str);
        ((ActivityLayoutBinding) activity.getBinding()).swipeConfirm.setProgress(0);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        UserSelfBean.UserSelfData data = userSelfBean.getData();
        kotlin.jvm.functions.Function1 callback = this.callback;
        if (data != null) {
            Iterable vips = data.getVips();
            if (vips != null) {
                // Entries with a null or different function type are skipped, and the first
                // qualifying entry ends the method.
                for (UserSelfBean.UserVipData next : (Iterable<UserSelfBean.UserVipData>) vips) {
                    Integer funcType = next.getFuncType();
                    if (funcType == null || funcType.intValue() != 1) {
                        continue;
                    }
                    Long endTime = next.getEndTime();
                    long endMillis;
                    if (endTime != null) {
                        endMillis = endTime;
                    } else {
                        endMillis = 0L;
                    }
                    // A missing end time counts as 0 and is rejected; an end time one hour ahead
                    // of System.currentTimeMillis passes, while one already past does not.
                    if (endMillis != 0L && endMillis > System.currentTimeMillis()) {
                        callback.invoke(Boolean.TRUE);
                        return;
                    }
                }
            }
        }
        UserSelfBean.UserSelfData data2 = userSelfBean.getData();
        UserSelfBean.PurseBean purse;
        Integer drawTicket;
        int tickets;
        // A null data, purse or drawTicket at any step yields 0 tickets.
        if (data2 != null && (purse = data2.getUserPurse()) != null && (drawTicket = purse.getDrawTicket()) != null) {
            tickets = drawTicket;
        } else {
            tickets = 0;
        }
        AppUtils.loadAiCostConfig(new CostCheckAction(tickets, this.activity, callback));
    }
}
