/*
 * Fills the invited-records list of an InviteResultFragment from a server response. A success
 * builds an InvitedRecordAdapter from the record list and switches the state layout to EMPTY or
 * COMPLETE, and a failure switches it to EMPTY. Views are touched only while the fragment still
 * has a context or host activity.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.ai.net.data.GlobalBean;
import com.renlefen.ai.net.data.InvitedRecordBean;
import com.renlefen.ai.ui.widget.MultipleStateLayout;

import java.util.ArrayList;
import java.util.Arrays;

import ai.moduledetail.BaseListAdapter;
import ai.moduledetail.InvitedRecordAdapter;
import api.BaseCallback;
import com.renlefen.ai.databinding.InviteBinding2;
import app.gesture.LoadState;
import app.util.view.ViewUtils;

public final class InviteListCallback extends BaseCallback {
    public final InviteResultFragment fragment;

    public InviteListCallback(InviteResultFragment inviteResultFragment) {
        super(InvitedRecordBean.class);
        this.fragment = inviteResultFragment;
    }

    @Override
    public final void onError(String msg) {
        ViewUtils.checkParameterNotNull(msg, "msg");
        BaseFragment fragment = this.fragment;
        // The error message itself is not shown; the user sees only the empty state.
        if (fragment.getHostActivity() != null) {
            ((InviteBinding2) fragment.getBinding()).stateLayout.setCurrentState(LoadState.EMPTY);
        }
    }

    @Override
    public final void onResponse(GlobalBean bean) {
        InvitedRecordBean recordBean = (InvitedRecordBean) bean;
        InviteResultFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context != null) {
            RecyclerView recycler = ((InviteBinding2) fragment.getBinding()).recycler;
            BaseListAdapter listAdapter = new InvitedRecordAdapter(context);
            InvitedRecordBean.InvitedRecordData data = recordBean.getData();
            ArrayList list;
            // A missing data object or record list is treated as an empty list, which ends in the
            // EMPTY state rather than an error.
            if (data == null || (list = data.getInvitedRecordList()) == null) {
                list = new ArrayList<>();
            }
            // The adapter receives an array copy of the records, in response order.
            InvitedRecordBean.InvitedItem[] items = (InvitedRecordBean.InvitedItem[]) list.toArray(new InvitedRecordBean.InvitedItem[0]);
            listAdapter.setData(Arrays.copyOf(items, items.length));
            // The state layout needs a host activity, but the adapter below is attached whenever a
            // context exists, even if the state is not updated.
            if (fragment.getHostActivity() != null) {
                MultipleStateLayout stateLayout;
                LoadState state;
                if (list.isEmpty()) {
                    stateLayout = ((InviteBinding2) fragment.getBinding()).stateLayout;
                    state = LoadState.EMPTY;
                } else {
                    stateLayout = ((InviteBinding2) fragment.getBinding()).stateLayout;
                    state = LoadState.COMPLETE;
                }
                stateLayout.setCurrentState(state);
            }
            recycler.setAdapter(listAdapter);
        }
    }
}
