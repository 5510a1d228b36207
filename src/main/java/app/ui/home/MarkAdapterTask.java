package app.ui.home;

import app.ui.scroll.AppRecyclerAdapter;
import ai.moduledetail.AIGoodsAdapter;
import binding.RechargeListBinding;
import function.ContentProvider;
import lambda.LambdaBase;
import lang.Unit;

/**
 * Enables the recharge list's AIGoodsAdapter; does nothing when no adapter is set or it is of
 * another type.
 */
public final class MarkAdapterTask extends LambdaBase implements ContentProvider {
    public final RecyclerHolder fragment;

    @Override
    public final Object invoke() {
        AppRecyclerAdapter adapter = ((RechargeListBinding) this.fragment.getBinding()).rechargeList.getAdapter();
        if (adapter != null && adapter instanceof AIGoodsAdapter) {
            ((AIGoodsAdapter) adapter).enabled = true;
        }

        return Unit.INSTANCE;
    }

    public MarkAdapterTask(RecyclerHolder fragment) {
        super(0);
        this.fragment = fragment;
    }
}
