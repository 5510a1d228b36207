/*
 * Reacts to a boolean from the subscription center. It first blurs the bottom bar over the scroll
 * content, then requests the goods catalog and rebinds the purchase button. The boolean picks the
 * reply handler (GoodsListCallback2 for false, GoodsListCallback for true) and the
 * ActionClickListener2 mode (1 for false, 2 for true).
 */
package app.ui.home;

import android.view.View;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;

import api.ApiClient;
import kotlin.Unit;
import app.databinding.SubscriptionCenterBinding;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;
import app.ui2.AppUtils;

public final class BlurToggleHandler extends LambdaBase implements ActionCallback {

    public BlurToggleHandler(SubscriptionCenterFragment parentFragment) {
        super(1);
        this.parentFragment = parentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException here.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public void invoke(boolean z) {
        // The blur is applied only when getActivity() is non-null and the first child of contentScroll is a
        // ViewGroup. The catalog request below runs in every case.
        if (this.parentFragment.getActivity() != null) {
            View childAt = ((SubscriptionCenterBinding) this.parentFragment.getBinding2()).contentScroll.getChildAt(0);
            if (childAt != null && childAt instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) childAt;
                BlurView blurView = ((SubscriptionCenterBinding) this.parentFragment.getBinding2()).bottomBlur;
                // Blurs the scroll view's first child into bottomBlur with radius 10 and an
                // overlay colour of -1 at 0.7 alpha.
                AppUtils.applyBlur(viewGroup, blurView, 10.0f, ApiClient.colorWithAlpha(-1, 0.7f));
            }
        }

        if (!z) {
            ApiClient apiClient = ApiClient.getInstance();
            // Both branches post the same path and parameters. The button listener is attached
            // right after the request is sent, before any reply arrives.
            apiClient.post("/api/vip/queryGoodsCatalogs", ApiClient.buildParams(true), new GoodsListCallback2(this.parentFragment));
            ((SubscriptionCenterBinding) this.parentFragment.getBinding2()).purchaseButton.setOnClickListener(new ActionClickListener2(this.parentFragment, 1));

        } else {
            ApiClient apiClient = ApiClient.getInstance();
            apiClient.post("/api/vip/queryGoodsCatalogs", ApiClient.buildParams(true), new GoodsListCallback(this.parentFragment));
            ((SubscriptionCenterBinding) this.parentFragment.getBinding2()).purchaseButton.setOnClickListener(new ActionClickListener2(this.parentFragment, 2));

        }

    }

    /**
     * Set only in the constructor and read by every call to invoke.
     */
    public final SubscriptionCenterFragment parentFragment;
}
