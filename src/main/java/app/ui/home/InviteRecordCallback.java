/*
 * Applies the invite-records response to an InviteFragment. It writes the can-invite count into
 * the formatted all-invites label and the remaining count into its text view. It then builds an
 * InvitedCodeAdapter from the invite URL and the generated-invite list, and reports the remaining
 * count to the fragment's countListener. A failed request only reports 0 to that listener and
 * leaves the labels as they are.
 */
package app.ui.home;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.InvitedRecordBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import ai.moduledetail.InvitedCodeAdapter;
import api.BaseCallback;
import app.databinding.InviteBinding;
import app.callback.ActionCallback;
import app.util.view.ViewUtils;
import app.ui2.AppUtils;

public final class InviteRecordCallback extends BaseCallback {
    public final InviteFragment fragment;

    public InviteRecordCallback(InviteFragment inviteFragment) {
        super(InvitedRecordBean.class);
        this.fragment = inviteFragment;
    }

    @Override
    public final void onError(String msg) {
        ViewUtils.checkParameterNotNull(msg, "msg");
        ActionCallback actionCallback = this.fragment.countListener;
        if (actionCallback != null) {
            // An error reports 0, the same value that a response without a remaining count
            // produces.
            actionCallback.handle(0);
        }
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        InvitedRecordBean recordBean = (InvitedRecordBean) bean;
        InviteFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // With no context from getContext() nothing is bound and countListener is not called at all.
        if (context != null) {
            TextView allInviteCount = ((InviteBinding) fragment.getBinding()).allInviteCount;
            String format = AppUtils.getLocalizedString(R.string.account_all_invite_count_append);
            Object[] args = new Object[1];
            InvitedRecordBean.InvitedRecordData data = recordBean.getData();
            // remaining stays 0 unless the data object and its remaining count are both present.
            int remaining = 0;
            Integer canInviteCount;
            int canInvite;
            // The all-invites label is formatted with canInviteCount, not with the remaining
            // count, and a missing data object or count formats 0.
            if (data != null && (canInviteCount = data.getCanInviteCount()) != null) {
                canInvite = canInviteCount;
            } else {
                canInvite = 0;
            }
            args[0] = canInvite;
            String text = String.format(format, Arrays.copyOf(args, 1));
            ViewUtils.checkNotNullWithSuffix(text, "format(format, *args)");
            allInviteCount.setText(text);
            TextView remainingInvitesCount = ((InviteBinding) fragment.getBinding()).remainingInvitesCount;
            InvitedRecordBean.InvitedRecordData data1 = recordBean.getData();
            Integer remainingInviteCount;
            int remainingValue;
            // For example, canInviteCount 5 and remainingInviteCount 2 give the label formatted
            // with 5, the remaining text "2", and countListener.handle(2).
            if (data1 != null && (remainingInviteCount = data1.getRemainingInviteCount()) != null) {
                remainingValue = remainingInviteCount;
            } else {
                remainingValue = 0;
            }
            remainingInvitesCount.setText(String.valueOf(remainingValue));
            RecyclerView inviteRecycler = ((InviteBinding) fragment.getBinding()).inviteRecycler;
            InvitedRecordBean.InvitedRecordData data2 = recordBean.getData();
            String url;
            // Without a URL, the code adapter is built with an empty string.
            if (data2 == null || (url = data2.getUrl()) == null) {
                url = "";
            }
            InvitedCodeAdapter codeAdapter = new InvitedCodeAdapter(context, url);
            InvitedRecordBean.InvitedRecordData data3 = recordBean.getData();
            Collection collection;
            // A missing generated-invite list yields an adapter with no rows.
            if (data3 == null || (collection = data3.getInviteGeneratedList()) == null) {
                collection = new ArrayList<>();
            }
            InvitedRecordBean.InvitedItem[] items = (InvitedRecordBean.InvitedItem[]) collection.toArray(new InvitedRecordBean.InvitedItem[0]);
            codeAdapter.setData(Arrays.copyOf(items, items.length));
            // Row events from the code adapter go to an InviteCountCallback bound to the same
            // fragment.
            codeAdapter.listener = new InviteCountCallback(fragment);
            inviteRecycler.setAdapter(codeAdapter);
            // The listener is read after the views are bound, so it gets the same remaining value
            // already shown in remainingInvitesCount.
            ActionCallback actionCallback = fragment.countListener;
            if (actionCallback != null) {
                InvitedRecordBean.InvitedRecordData data4 = recordBean.getData();
                if (data4 != null) {
                    Integer count = data4.getRemainingInviteCount();
                    if (count != null) {
                        remaining = count;
                    }
                }
                actionCallback.handle(remaining);
            }
        }
    }
}
