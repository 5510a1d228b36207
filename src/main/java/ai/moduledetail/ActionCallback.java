/*
 * Handles the reply to a request made for an AiGalleryAdapter item while a SlideDialog is open. On
 * failure it shows the error message as a toast. On success it removes the adapter entry keyed by
 * the stored timestamp and dismisses the dialog. kind only selects the dialog class that target is
 * cast to, so kind 0 needs a TipSlideView and any other kind needs an ImageFeedbackResultDialog.
 */
package ai.moduledetail;

import api.BaseCallback;
import app.account.ImageFeedbackResultDialog;
import app.account.TipSlideView;
import app.gesture.SlideDialog;
import app.ui2.ToastHelper;
import app.util.view.ViewUtils;
import com.renlefen.ai.net.data.GlobalBean;
import app.ui2.ToastHelper;
import app.lazyinit.LazyValue;

public final class ActionCallback extends BaseCallback {
    public final int kind;
    public final AiGalleryAdapter owner;
    public final long timestamp;
    public final SlideDialog target;

    public ActionCallback(final AiGalleryAdapter owner, final long timestamp, final SlideDialog target, final int kind) {
        // GlobalBean.class goes to the base class, matching the parameter type of onResponse
        // below.
        super(GlobalBean.class);
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void onError(final String s) {
        // Both branches do the same thing: check the message for null, then show it as a toast.
        switch (this.kind) {
            default: {
                ViewUtils.checkParameterNotNull(s, "msg");
                final LazyValue toastLazy = ToastHelper.lazyInstance;
                ToastHelper.getInstance().show(s);
                return;
            }
            case 0: {
                ViewUtils.checkParameterNotNull(s, "msg");
                final LazyValue toastLazy = ToastHelper.lazyInstance;
                ToastHelper.getInstance().show(s);
                return;
            }
        }
    }

    @Override
    public final void onResponse(final GlobalBean globalBean) {
        switch (this.kind) {
            default: {
                // The entry is removed before the dialog is dismissed, so the list changes even if
                // the cast below throws.
                this.owner.removeById(this.timestamp);
                ((ImageFeedbackResultDialog)this.target).dismiss();
                return;
            }
            case 0: {
                this.owner.removeById(this.timestamp);
                ((TipSlideView)this.target).dismiss();
                return;
            }
        }
    }
}
