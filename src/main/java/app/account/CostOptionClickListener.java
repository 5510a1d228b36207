/*
 * Click handler for the cost options of the AI generation slide view. Each click first passes the
 * clicked view to the refresh callback, then stores on the owner an ImageExtraData built from one
 * cost in the shared config. The type field picks the option. Type 0 gives upscale 2 with the 2x
 * cost, type 1 gives upscale 4 with the 4x cost, and any other type gives upscale 4 with the hires
 * 4x cost and the hires flag set.
 */
package app.account;

import android.view.View;

import com.renlefen.ai.net.data.AICostConfigBean;

import app.callback.ActionCallback;

public final class CostOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and checked on every click; only 0 and 1 have their own branch.
     */
    public final int type;

    public final ActionCallback clickRefreshSelectedView;
    public final AiGenerateSlideView owner;
    public final AICostConfigBean.AICostConfigData costConfig;

    public CostOptionClickListener(final ActionCallback clickRefreshSelectedView, final AiGenerateSlideView owner, final AICostConfigBean.AICostConfigData costConfig, final int type) {
        this.type = type;
        this.clickRefreshSelectedView = clickRefreshSelectedView;
        this.owner = owner;
        this.costConfig = costConfig;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                final ActionCallback callback = this.clickRefreshSelectedView;
                final AiGenerateSlideView slideView = this.owner;
                final AICostConfigBean.AICostConfigData config = this.costConfig;
                // The callback runs before the selection is stored, so whatever it refreshes does
                // not yet see the new ImageExtraData.
                callback.onAction(view);
                final Long cost2x = config.getCost2x();
                // A null cost counts as 0. The Long is narrowed to int by the cast, so a cost of 5
                // is stored as 5.
                slideView.setCurrSelectExtra(new ImageExtraData(2, (int)((cost2x != null) ? cost2x : 0L), false));
                break;
            }
            // Although default comes before case 1 here, Java still sends type 1 to its own case,
            // so only values other than 0 and 1 land here.
            default: {
                final ActionCallback callback = this.clickRefreshSelectedView;
                final AiGenerateSlideView slideView = this.owner;
                final AICostConfigBean.AICostConfigData config = this.costConfig;
                callback.onAction(view);
                final Long costHr4x = config.getCostHr4x();
                slideView.setCurrSelectExtra(new ImageExtraData(4, (int)((costHr4x != null) ? costHr4x : 0L), true));
                break;
            }
            case 1: {
                final ActionCallback callback = this.clickRefreshSelectedView;
                final AiGenerateSlideView slideView = this.owner;
                final AICostConfigBean.AICostConfigData config = this.costConfig;
                callback.onAction(view);
                final Long cost4x = config.getCost4x();
                slideView.setCurrSelectExtra(new ImageExtraData(4, (int)((cost4x != null) ? cost4x : 0L), false));
                break;
            }
        }
    }
}
