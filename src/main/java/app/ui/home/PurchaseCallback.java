/*
 * Handles a tap on an AI-coin goods item. Only when fragment.viewState is 2 does it create an
 * order of type 5 and pass the reply to GooglePayCallback. In any other state it shows the
 * join-club toast and, 1000 ms later, EnableAdapterTask sets the list's clickEnabled back to true.
 */
package app.ui.home;

import android.content.Context;

import com.renlefen.ai.R;

import ai.moduledetail.ClubGoodsWithGoogleProduct;
import api.ApiClient;
import kotlin.Unit;
import app.ui2.ToastHelper;
import app.databinding.AiCoinCenterBinding;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;
import app.ui2.AppUtils;

public final class PurchaseCallback extends LambdaBase implements ActionCallback {

    public PurchaseCallback(AiCoinCenterFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ClubGoodsWithGoogleProduct throws ClassCastException here.
        invoke((ClubGoodsWithGoogleProduct) obj);
        return Unit.INSTANCE;
    }

    public void invoke(ClubGoodsWithGoogleProduct data) {
        AiCoinCenterFragment fragment = this.fragment;
        if (fragment.viewState == 2) {
            ApiClient apiClient = ApiClient.getInstance();
            String productId = data.info.getSnId();
            // With no snId, the Google product id is sent instead.
            if (productId == null) productId = data.googleProduct.getProductId();

            // The Context passed to the constructor goes to GooglePayCallback unchanged.
            apiClient.createOrder(productId, 5, new GooglePayCallback(this.context, data, fragment));
        } else {
            ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.join_ai_club_purchase_fast_package));
            ((AiCoinCenterBinding) fragment.getBinding2()).goodsList.postDelayed(new EnableAdapterTask(fragment, 0), 1000L);
        }
    }

    public final AiCoinCenterFragment fragment;
    public final Context context;
}
