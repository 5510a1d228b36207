/*
 * Given the cost configuration of an AI job, compares its cost with the threshold passed in. The
 * job goes ahead when the callback is invoked with true. Otherwise it is blocked: the progress bar
 * is reset, queryGeo runs with RetryOnFalseAction, and a PurchaseTipsView is shown on the dark
 * background colour.
 */
package app.editor;

import com.renlefen.ai.net.data.AICostConfigBean;
import com.renlefen.ai.ui.UnityActivity;

import app.databinding.ActivityLayoutBinding;
import api.ApiClient;
import app.account.PurchaseTipsView;

import kotlin.Unit;
public final class CostCheckAction extends l8.h_2 implements k8.l_2 {
    public final int threshold;
    public final UnityActivity com;
    public final kotlin.jvm.functions.Function1 callback;

    public CostCheckAction(int threshold, UnityActivity unityActivity, kotlin.jvm.functions.Function1 actionCallback) {
        super(1);
        this.threshold = threshold;
        this.com = unityActivity;
        this.callback = actionCallback;
    }

    @Override
    public final Object i(Object p1) {
        AICostConfigBean.AICostConfigData localAICostConfigData = (AICostConfigBean.AICostConfigData) p1;
        Long localLong = localAICostConfigData.getCost();
        int costPros;
        if (localLong != null) {
            costPros = (int) localLong.longValue();
        } else {
            // A null cost counts as 0, so it passes for any non-negative threshold.
            costPros = 0;
        }

        // Not enough balance for this cost: reset progress and show the purchase tips.
        if (threshold < costPros) {
            UnityActivity unityActivity = com;
            ActivityLayoutBinding binding = (ActivityLayoutBinding) unityActivity.getBinding();
            binding.progressBar.setProgress(0);

            ApiClient pofiApi = ApiClient.getInstance();
            pofiApi.queryGeo(RetryOnFalseAction.INSTANCE);

            PurchaseTipsView purchaseTipsView = new PurchaseTipsView(unityActivity, UnityUiHelper.getDarkBackgroundColor(unityActivity));
            purchaseTipsView.show();
        } else {
            // Equal values pass: with threshold 5, a cost of 5 invokes the callback and a cost of
            // 6 blocks. The callback is never invoked with false.
            callback.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
