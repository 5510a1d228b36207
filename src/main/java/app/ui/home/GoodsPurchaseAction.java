/*
 * Function called with an AIGoodsData item from the AI coin center that opens a PaymentSheet when
 * the fragment's viewState is 2. Otherwise it shows a toast and re-enables the goods adapter.
 */
package app.ui.home;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean;

import ai.moduledetail.AIGoodsAdapter;
import app.account.PaymentSheet;
import app.base.BaseActivity;
import app.ui2.ToastHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.ui2.AppUtils;
import app.databinding.AiCoinCenterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoodsPurchaseAction extends Lambda implements Function1 {
    public final AiCoinCenterFragment fragment;

    public GoodsPurchaseAction(AiCoinCenterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AIGoodsTypeBean.AIGoodsData goodsData = (AIGoodsTypeBean.AIGoodsData) obj;
        // UserVipCallback sets viewState to 2 only for a function-type-1 VIP entry whose end time
        // is still ahead. States 1 and 3 come here as refusals.
        if (this.fragment.viewState == 2) {
            BaseActivity hostActivity = this.fragment.getHostActivity();
            // With no host activity, the sheet is not shown and nothing else happens.
            if (hostActivity != null) {
                new PaymentSheet(hostActivity, new MarkAdapterTask(this.fragment), goodsData, 2).show();
            }
        } else {
            ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.join_ai_club_purchase_fast_package));
            RecyclerView.Adapter adapter = ((AiCoinCenterBinding) this.fragment.getBinding2()).goodsList.getAdapter();
            // The instanceof test is also false for a null adapter, so no separate null check is
            // needed.
            if (adapter != null && (adapter instanceof AIGoodsAdapter)) {
                ((AIGoodsAdapter) adapter).enabled = true;
            }
        }
        return Unit.INSTANCE;
    }
}
