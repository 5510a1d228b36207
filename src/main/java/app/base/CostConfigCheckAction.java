/*
 * Decides whether a generation may go ahead once the AI cost configuration has loaded. The cost
 * field holds the user's ticket count, which UserSelfCallback passes in, and it is compared with
 * the configured cost. Enough tickets runs the stored callback; too few starts a geo query and
 * shows a purchase prompt instead.
 */
package app.base;

import com.renlefen.ai.net.data.AICostConfigBean;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import app.account.PurchaseTipsView;
import api.ApiClient;
import app.callback.ActionCallback;
import app.callback.ContentProvider;
import app.lambda.LambdaBase;

import kotlin.Unit;
public final class CostConfigCheckAction extends LambdaBase implements ActionCallback {
    public final int cost;
    public final AIModuleDetailActivity activity;
    public final ContentProvider callback;

    public CostConfigCheckAction(int cost, AIModuleDetailActivity activity, ContentProvider callback) {
        super(1);
        this.cost = cost;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        AICostConfigBean.AICostConfigData costConfig = (AICostConfigBean.AICostConfigData) value;
        // A null configured cost counts as 0. For example, 3 tickets against a cost of 5 shows the
        // purchase prompt, while 5 against 5 proceeds.
        int costNumber = (int) (costConfig.getCost() != null ? costConfig.getCost().longValue() : 0L);
        // Not enough tickets for the generation cost: offer a purchase instead
        if (this.cost < costNumber) {
            ApiClient.getInstance().queryGeo(SessionCheckAction.INSTANCE);
            new PurchaseTipsView(activity, -14342875).display();
        } else {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
