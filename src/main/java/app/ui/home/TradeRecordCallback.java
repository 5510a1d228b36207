/*
 * Shows or hides the subscription manager panel from the trade records reply, using an animated
 * visibility change. The panel is shown only when the reply has both a non-empty function list and
 * a non-empty subscription list.
 */
package app.ui.home;

import android.widget.LinearLayout;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.TradeRecordBean;

import java.util.Collection;

import api.BaseCallback;
import app.databinding.SubscriptionCenterBinding;
import app.util.anim.AnimUtils;

public final class TradeRecordCallback extends BaseCallback {
    public final SubscriptionCenterFragment host;

    public TradeRecordCallback(SubscriptionCenterFragment subscriptionCenterFragment) {
        super(TradeRecordBean.class);
        this.host = subscriptionCenterFragment;
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        TradeRecordBean tradeRecordBean = (TradeRecordBean) bean;
        LinearLayout subscriptManager = ((SubscriptionCenterBinding) host.getBinding2()).subscriptManager;
        TradeRecordBean.TradeRecordDataList data = tradeRecordBean.getData();
        // Stays null unless funcList has entries, so getSubList is only consulted in that case.
        Collection subList = null;
        Collection funcList;
        // A null data object makes funcList null, which leaves visible false and hides the panel.
        if (data != null) {
            funcList = data.getFuncList();
        } else {
            funcList = null;
        }
        // The manager is shown only when both lists have entries
        boolean visible = false;
        if (funcList != null && !funcList.isEmpty()) {
            TradeRecordBean.TradeRecordDataList data2 = tradeRecordBean.getData();
            if (data2 != null) {
                subList = data2.getSubList();
            }
            if (subList != null && !subList.isEmpty()) {
                visible = true;
            }
        }
        // Runs on every reply, so the panel always follows the latest records, and hiding is
        // animated as well.
        AnimUtils.setVisibleAnimated(subscriptManager, visible);
    }
}
