/*
 * Fills the recommendation list on the module detail screen from a recommended-works response.
 * Items are appended to the adapter's recommendWorkList, and then the whole adapter is refreshed.
 * Nothing here clears the list, so repeated responses add to what is already there.
 */
package app.base;

import com.renlefen.ai.net.data.AIRecommendWorkBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import ai.moduledetail.AIModuleDetailAdapter;
import api.BaseCallback;
import java.util.Collections;
import app.databinding.AIModuleDetailBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public final class RecommendWorkCallback extends BaseCallback {
    public final AIModuleDetailActivity activity;

    public RecommendWorkCallback(AIModuleDetailActivity activity) {
        super(AIRecommendWorkBean.class);
        this.activity = activity;
    }

    @Override
    public void onResponse(GlobalBean output) {
        AIRecommendWorkBean aiRecommendWorkBean = (AIRecommendWorkBean) output;
        RecyclerView.Adapter adapter = ((AIModuleDetailBinding) activity.getBinding()).recommendList.getAdapter();
        // If the list has no adapter, or an adapter of another type, the response is dropped.
        if (adapter != null && (adapter instanceof AIModuleDetailAdapter)) {
            Collection<AIRecommendWorkBean.AIRecommendWorkData> recommendWorks = aiRecommendWorkBean.getData();
            AIRecommendWorkBean.AIRecommendWorkData[] recommendWorkArray = recommendWorks != null ? recommendWorks.toArray(new AIRecommendWorkBean.AIRecommendWorkData[0]) : null;
            // Null data skips the update, while an empty list still calls notifyDataSetChanged
            // with nothing added.
            if (recommendWorkArray != null) {
                AIModuleDetailAdapter aIModuleDetailAdapter = (AIModuleDetailAdapter) adapter;
                Collections.addAll(aIModuleDetailAdapter.recommendWorkList, recommendWorkArray);
                aIModuleDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Errors leave the list unchanged.
     */
    @Override
    public void onError(String str) {
    }
}
