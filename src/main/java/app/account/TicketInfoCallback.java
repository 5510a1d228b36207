/*
 * Binds a ticket response to the user center's ticket view by installing a click listener that
 * carries the GenerateTicketInfoBean. When autoClick was requested, it fires that click at once.
 */
package app.account;

import ai.moduledetail.ActionClickListener;
import api.BaseCallback;
import app.databinding.BlurRootBinding;
import com.renlefen.ai.net.data.GenerateTicketInfoBean;
import com.renlefen.ai.net.data.GlobalBean;

public final class TicketInfoCallback extends BaseCallback {
    public final UserCenterView dialog;
    public TicketInfoCallback(UserCenterView userCenterView, boolean autoClick) {
        super(GenerateTicketInfoBean.class);
        this.dialog = userCenterView;
        this.autoClick = autoClick;
    }
    public final boolean autoClick;
    @Override
    public final void onResponse(GlobalBean bean) {
        GenerateTicketInfoBean ticketInfoBean = (GenerateTicketInfoBean) bean;
        ((BlurRootBinding) this.dialog.getBinding()).ticketView.setOnClickListener(new ActionClickListener(17, this.dialog, ticketInfoBean));
        // The listener must be installed before callOnClick, which fires whatever listener the
        // view currently holds, so the click acts on this response's data.
        if (autoClick) {
            ((BlurRootBinding) this.dialog.getBinding()).ticketView.callOnClick();
        }
    }
    /**
     * Errors and completion do nothing, so a failed request leaves the existing listener on
     * ticketView in place.
     */
    @Override
    public final void onError(String str) {
    }
    @Override
    public final void onFinish() {
    }
}
