package app.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import ai.moduledetail.AIGoodsAdapter;
import app.callback.ContentProvider;
import app.databinding.AiCoinCenterBinding;
import app.lambda.LambdaBase;
import kotlin.Unit;

/**
 * Runs when the coin center's payment sheet closes: the goods list, locked while the sheet was
 * open, takes taps again.
 */
public final class PaymentResultCallback extends LambdaBase implements ContentProvider {
    public final AiCoinCenterFragment fragment;

    public PaymentResultCallback(AiCoinCenterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RecyclerView.Adapter adapter = ((AiCoinCenterBinding) fragment.getBinding2()).goodsList.getAdapter();
        if (adapter instanceof AIGoodsAdapter) {
            ((AIGoodsAdapter) adapter).enabled = true;
        }
        return Unit.INSTANCE;
    }
}
