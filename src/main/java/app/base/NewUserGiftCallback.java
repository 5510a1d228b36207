/*
 * Handles the new-user gift claim response. When data is present, it builds a PurchaseTipsView,
 * fills its texts with the gift amount and fixed strings, sets the gift icon and displays it. It
 * then posts a DispatchRunnable, holding the view and the continuation callback, to the content
 * layout. Without data, or on error, the callback runs directly.
 */
package app.base;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.DailyGiftBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.ui.AIModuleDetailActivity;

import api.BaseCallback;
import app.account.PurchaseTipsView;
import app.ui2.ToastHelper;
import com.renlefen.ai.databinding.ButtonBinding;
import app.callback.ContentProvider;
import app.tasks2.DispatchRunnable;
import app.ui2.AppUtils;

public final class NewUserGiftCallback extends BaseCallback {
    public final AIModuleDetailActivity activity;
    public final ContentProvider callback;

    public NewUserGiftCallback(AIModuleDetailActivity activity, ContentProvider callback) {
        super(DailyGiftBean.class);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResponse(GlobalBean output) {
        DailyGiftBean dailyGiftBean = (DailyGiftBean) output;
        if (dailyGiftBean.getData() != null) {
            PurchaseTipsView onGiftConfirmation = new PurchaseTipsView(activity, -14342875);
            String content = AppUtils.getLocalizedString(R.string.new_user_gift_content);
            // A null draw amount is formatted as 0 into the localized content text.
            Integer draw = dailyGiftBean.getData().getDraw();
            ((ButtonBinding) onGiftConfirmation.getBinding()).contentText.setText(String.format(content, draw != null ? draw.intValue() : 0));
            ((ButtonBinding) onGiftConfirmation.getBinding()).subtitleText.setText(AppUtils.getLocalizedString(R.string.new_user_gift_content_subtitle));
            ((ButtonBinding) onGiftConfirmation.getBinding()).confirmText.setText(AppUtils.getLocalizedString(R.string.confirm_get));
            ((ButtonBinding) onGiftConfirmation.getBinding()).iconImage.setImageResource(R.mipmap.icon_new_user_free_get);
            // The view is displayed before the runnable is posted, and View.post runs that
            // runnable later on the UI thread rather than inside this call.
            onGiftConfirmation.display();
            ((ButtonBinding) onGiftConfirmation.getBinding()).contentLayout.post(new DispatchRunnable(8, onGiftConfirmation, this.callback));
        } else {
            this.callback.invoke();
        }
    }

    @Override
    public void onError(String str) {
        // The callback runs before the error toast, so a failed claim does not stop the flow.
        this.callback.invoke();
        ToastHelper.getInstance().show(str);
    }
}
