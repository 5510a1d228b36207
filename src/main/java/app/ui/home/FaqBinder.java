/*
 * Handles the FAQ config response for AiCoinCenterFragment. An error or a blank value hides the
 * FAQ layout; a non-blank value is rendered as rich text into faqContent, with the config title in
 * faqTitle.
 */
package app.ui.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlefen.ai.net.data.DefaultConfigBean;
import com.renlefen.ai.net.data.GlobalBean;

import api.BaseCallback;
import app.databinding.AiCoinCenterBinding;
import app.listeners.AppContextStore;
import app.util.anim.AnimUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class FaqBinder extends BaseCallback {

    public FaqBinder(AiCoinCenterFragment fragment) {
        super(DefaultConfigBean.class);
        this.fragment = fragment;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        LinearLayout linearLayout = ((AiCoinCenterBinding) fragment.getBinding2()).faqLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.faqLayout");
        AnimUtils.animateGone(linearLayout, 0L, 7);
    }

    @Override
    public final void onResponse(GlobalBean response) {
        String value;
        // The cast assumes the response is the DefaultConfigBean type passed to the superclass;
        // any other subtype would throw ClassCastException.
        DefaultConfigBean value2 = (DefaultConfigBean) response;
        DefaultConfigBean.ConfigDataBean configData = value2.getConfigData();
        // Missing config data and a null value both become the empty string, so they take the same
        // hide path as a blank value. isBlank also treats whitespace-only text, such as a lone
        // newline, as blank.
        if (configData == null || (value = configData.getValue()) == null) {
            value = "";
        }
        if (StringsKt.isBlank(value)) {
            LinearLayout linearLayout = ((AiCoinCenterBinding) fragment.getBinding2()).faqLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.faqLayout");
            AnimUtils.animateGone(linearLayout, 0L, 7);
            return;
        }
        TextView textView = ((AiCoinCenterBinding) fragment.getBinding2()).faqContent;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.faqContent");
        DefaultConfigBean.ConfigDataBean configData2 = value2.getConfigData();
        // Cannot fail when getConfigData returns the same object each time, because a null there
        // already returned through the blank branch above.
        Intrinsics.checkNotNull(configData2);
        String value3 = configData2.getValue();
        if (value3 == null) {
            value3 = "";
        }
        AppContextStore.setRichText(textView, value3);
        ((AiCoinCenterBinding) fragment.getBinding2()).faqTitle.setText(value2.getConfigData().getTitle());
    }

    public final AiCoinCenterFragment fragment;
}
