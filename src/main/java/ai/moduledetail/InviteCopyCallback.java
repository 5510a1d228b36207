/*
 * Handles the result of a request made for one invited-code row. On success it passes the item to
 * the adapter's listener, if one is set, then removes that item from the adapter's data and
 * notifies the list; on error it shows the message as a toast and re-enables the row's recycle
 * view.
 */
package ai.moduledetail;

import api.BaseCallback;

import app.callback.ActionCallback;
import app.core.AppContextHolder;
import app.databinding.InvitedCodeItemBinding;
import app.lazyinit.LazyValue;
import app.ui.scroll.RecyclerHolder;
import app.ui2.ToastHelper;
import app.util.view.ViewUtils;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.InvitedRecordBean;

public final class InviteCopyCallback extends BaseCallback {
    public final InvitedCodeAdapter adapter;
    public final InvitedRecordBean.InvitedItem item;
    public final BindingViewHolder holder;

    @Override
    public void onError(String msg) {
        ViewUtils.checkParameterNotNull(msg, "msg");
        LazyValue toastHolder = ToastHelper.lazyInstance;
        AppContextHolder.getToastHelper().showMessage(msg);
        ((InvitedCodeItemBinding) this.holder.binding).recycleView.setEnabled(true);
    }

    public InviteCopyCallback(InvitedCodeAdapter adapter, InvitedRecordBean.InvitedItem invitedItem, BindingViewHolder holder) {
        super(GlobalBean.class);
        this.adapter = adapter;
        this.item = invitedItem;
        this.holder = holder;
    }

    @Override
    public void onResponse(GlobalBean response) {
        InvitedCodeAdapter invitedCodeAdapter = this.adapter;
        ActionCallback callback = invitedCodeAdapter.listener;
        // A null listener skips only the notification; the row is still removed.
        if (callback != null) {
            callback.onItemClick(this.item);
        }
        RecyclerHolder viewHolder = this.holder;
        ViewUtils.checkParameterNotNull(viewHolder, "holder");
        // The position is looked up from the item, not taken from the holder, so an item no longer
        // in the data gives -1 and nothing is removed; e.g. a record at index 2 is removed and
        // rows 3 onward shift up by one.
        int position = invitedCodeAdapter.data.indexOf(this.item);
        // The item's current position is looked up in the data, so an item no longer present
        // removes nothing. Exactly one item is removed and notified.
        if (position >= 0 && position < invitedCodeAdapter.getItemCount()) {
            invitedCodeAdapter.data.remove(position);
            invitedCodeAdapter.notifier.notifyItemRangeRemoved(position, 1);
        }
    }
}
