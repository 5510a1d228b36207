/*
 * When invoked with an AIGoodsData picked in the subscription center, fills two labels of the
 * fragment's SubscriptionCenterBinding. The confirm-pay text gets the sale price, and the
 * selected-subscription text gets the goods name. Each label is built with its own localized
 * format string, and the call returns Unit.
 */
package app.ui.home;

import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGoodsTypeBean.AIGoodsData;

import java.util.Arrays;

import app.event.EventUtils;
import app.ui2.AppUtils;
import app.util.view.ViewUtils;
import app.databinding.SubscriptionCenterBinding;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;
import kotlin.Unit;

public final class GoodsItemBinder extends LambdaBase implements ActionCallback {
    public final SubscriptionCenterFragment fragment;

    @Override
    public final Object invoke(Object item) {
        AIGoodsData data = (AIGoodsData) item;
        ViewUtils.checkParameterNotNull(data, "it");

        // Both labels are read from the binding of the fragment given to the constructor.
        BaseFragment target = this.fragment;

        TextView confirmPayText = ((SubscriptionCenterBinding) target.getBinding()).confirmPayText;
        String format = AppUtils.getLocalizedString(R.string.confirm_pay_append);

        Object[] args = new Object[1];
        Long price = data.getSale();
        args[0] = EventUtils.concatLong("\u00a5", (price != null ? price : 0) / 100L);

        String formatted = String.format(format, Arrays.copyOf(args, 1));
        ViewUtils.checkNotNullWithSuffix(formatted, "format(format, *args)");
        confirmPayText.setText(formatted);


        TextView selectedSubscriptText = ((SubscriptionCenterBinding) target.getBinding()).selectedSubscriptText;
        String format2 = AppUtils.getLocalizedString(R.string.curr_selected_subscript_append);

        Object[] args2 = new Object[1];
        // The goods name goes into the second format unchanged, as its only argument.
        args2[0] = data.getName();

        String formatted2 = String.format(format2, Arrays.copyOf(args2, 1));
        ViewUtils.checkNotNullWithSuffix(formatted2, "format(format, *args)");
        selectedSubscriptText.setText(formatted2);

        return Unit.INSTANCE;
    }

    public GoodsItemBinder(SubscriptionCenterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
