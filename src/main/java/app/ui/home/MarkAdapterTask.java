/*
 * When invoked, sets the enabled flag on the AI coin center's recharge adapter and returns Unit.
 */
package app.ui.home;

import androidx.recyclerview.widget.RecyclerView;
import ai.moduledetail.AIGoodsAdapter;
import app.databinding.AiCoinCenterBinding;
import app.callback.ContentProvider;
import app.lambda.LambdaBase;
import kotlin.Unit;

public final class MarkAdapterTask extends LambdaBase implements ContentProvider {
    public final AiCoinCenterFragment fragment;

    @Override
    public final Object invoke() {
        RecyclerView.Adapter adapter = ((AiCoinCenterBinding) this.fragment.getBinding()).rechargeList.getAdapter();
        // Nothing changes when the list has no adapter yet or holds another adapter type. The flag
        // is only ever set to true here.
        if (adapter != null && adapter instanceof AIGoodsAdapter) {
            ((AIGoodsAdapter) adapter).enabled = true;
        }

        return Unit.INSTANCE;
    }

    public MarkAdapterTask(AiCoinCenterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
