/*
 * Fills a SubscriptManagerSlideView with trade records from a TradeRecordBean response. Entries in
 * the sub list become rows in activeLayout, labelled auto-renewal with an activated status and a
 * PayWayItemBuilder. Entries in the func list become rows in historyLayout, with an empty label
 * and status and a TradeDetailItemBuilder. A missing data object or list skips that section, and
 * errors and completion do nothing.
 */
package app.account;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.TradeRecordBean;

import api.BaseCallback;
import app.ui2.AppUtils;

public final class TradeRecordCallback extends BaseCallback {

    public final SubscriptManagerSlideView parent;

    public TradeRecordCallback(SubscriptManagerSlideView subscriptManagerSlideView) {
        super(TradeRecordBean.class);
        this.parent = subscriptManagerSlideView;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onResponse(GlobalBean globalBean) {
        TradeRecordBean tradeRecordBean = (TradeRecordBean) globalBean;
        TradeRecordBean.TradeRecordDataList data = tradeRecordBean.getData();
        Iterable<TradeRecordBean.TradeRecordData> subList;
        if (data != null) {
            // getData is read separately for each list, and either list can be null on its own.
            subList = data.getSubList();
        } else {
            subList = null;
        }

        // active subscriptions
        if (subList != null) {
            for (TradeRecordBean.TradeRecordData tradeRecordData : subList) {
                // activeLayout is both the parent handed to createItemLayout and the container the
                // new row is added to.
                ViewGroup viewGroup = parent.getBinding().activeLayout;
                LinearLayout obj = parent.getBinding().activeLayout;
                String localizedString = AppUtils.getLocalizedString(R.string.auto_renewal);
                String goodsName = tradeRecordData.getGoodsName();
                if (goodsName == null) {
                    // A null goods name becomes empty, so createItemLayout never gets null for it.
                    goodsName = "";
                }
                // Rows are appended without clearing activeLayout first, so a second response on
                // the same view adds its rows after the existing ones.
                viewGroup.addView(parent.createItemLayout(obj, localizedString, goodsName, AppUtils.getLocalizedString(R.string.actived), new PayWayItemBuilder(parent, tradeRecordData)));
            }
        }
        TradeRecordBean.TradeRecordDataList data2 = tradeRecordBean.getData();
        Iterable<TradeRecordBean.TradeRecordData> funcList;
        if (data2 != null) {
            funcList = data2.getFuncList();
        } else {
            funcList = null;
        }

        // purchase history
        if (funcList != null) {
            for (TradeRecordBean.TradeRecordData tradeRecordData : funcList) {
                ViewGroup viewGroup2 = parent.getBinding().historyLayout;
                LinearLayout obj2 = parent.getBinding().historyLayout;
                String goodsName2 = tradeRecordData.getGoodsName();
                if (goodsName2 == null) {
                    goodsName2 = "";
                }
                // History rows pass empty strings where active rows pass the auto-renewal label
                // and the activated status.
                viewGroup2.addView(parent.createItemLayout(obj2, "", goodsName2, "", new TradeDetailItemBuilder(parent, tradeRecordData)));
            }
        }
    }
}
