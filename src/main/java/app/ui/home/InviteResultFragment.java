/*
 * Shows the list of invite records, with an empty-state view and a "continue invite" button.
 * createBinding inflates and checks the layout. setupViews styles the dividers and button,
 * installs the empty view, requests records from /api/invite/records and marks the fragment ready.
 * Callers register a Function1 through setReadyListener. It gets the button views either at once,
 * if setup is done, or from setupViews later.
 */
package app.ui.home;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import api.ApiClient;
import com.renlefen.ai.databinding.InviteRecordEmptyBinding;
import com.renlefen.ai.databinding.InviteBinding2;
import app.gesture.LoadState;
import app.listeners.ClickListener;
import app.tasks2.DispatchRunnable;
import app.spacing.EdgeSpacingDecoration;
import app.util.anim.AnimUtils;
import app.util.drawable.DrawableUtils;
import app.util.view.ViewUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.MultipleStateLayout;

public final class InviteResultFragment extends BaseFragment<InviteBinding2> {
    /**
     * The listener is held until setupViews runs. It is called with the empty view's card and then
     * with continueInvite.
     */
    public kotlin.jvm.functions.Function1 ready;
    /**
     * Set only at the very end of setupViews. setReadyListener uses it to decide whether the
     * binding can be used yet.
     */
    public boolean dataInitialized;

    @Override
    public ViewBinding createBinding() {
        View inflateView = getInflater().inflate(R.layout.fragment_invite_friends_result, null, false);
        // id tracks the view being checked, so the exception names the first one missing.
        int id = R.id.continue_invite;
        TextView continueInvite = (TextView) ViewUtils.findViewByIdDeep(inflateView, R.id.continue_invite);
        if (continueInvite != null) {
            id = R.id.header_layout;
            LinearLayout headerLayout = (LinearLayout) ViewUtils.findViewByIdDeep(inflateView, R.id.header_layout);
            if (headerLayout != null) {
                id = R.id.invite_recycler;
                RecyclerView inviteRecycler = (RecyclerView) ViewUtils.findViewByIdDeep(inflateView, R.id.invite_recycler);
                if (inviteRecycler != null) {
                    id = R.id.split_1;
                    View split1 = ViewUtils.findViewByIdDeep(inflateView, R.id.split_1);
                    if (split1 != null) {
                        id = R.id.split_2;
                        View split2 = ViewUtils.findViewByIdDeep(inflateView, R.id.split_2);
                        if (split2 != null) {
                            // The layout root must be a MultipleStateLayout for this cast and for
                            // the state calls in setupViews.
                            return new InviteBinding2((MultipleStateLayout) inflateView, continueInvite, inviteRecycler, split1, split2);
                        }
                    }
                }
            }
        }
        String name = inflateView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void setupViews() {
        ((InviteBinding2) getBinding2()).rootView.setCurrentState(LoadState.LOADING);
        ((InviteBinding2) getBinding2()).split1.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(Color.BLACK, 0.1f), AnimUtils.dpToPx(requireContext(), 1)));
        ((InviteBinding2) getBinding2()).split2.setBackground(DrawableUtils.roundRect(ApiClient.withAlpha(Color.BLACK, 0.1f), AnimUtils.dpToPx(requireContext(), 1)));
        DrawableUtils.setRoundBackground(((InviteBinding2) getBinding2()).continueInvite, Color.BLACK, AnimUtils.dpToPx(requireContext(), 32));
        RecyclerView inviteRecycler = ((InviteBinding2) getBinding2()).inviteRecycler;
        // The returned context is not used.
        getContext();
        inviteRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ((InviteBinding2) getBinding2()).inviteRecycler.addItemDecoration(new EdgeSpacingDecoration(0, 0, 0, AnimUtils.dpToPxRounded(requireContext(), 30), null, null, 55));
        Activity host = getHostActivity();
        // Labeled block: break emptyView leaves it once the empty view is installed. Falling
        // through means a required view was missing and throws. With no host activity, the whole
        // block is skipped and no empty view is set.
        emptyView:
        if (host != null) {
            MultipleStateLayout multipleStateLayout = ((InviteBinding2) getBinding2()).rootView;
            View inflateView = LayoutInflater.from(host).inflate(R.layout.invite_record_empty, ((InviteBinding2) getBinding2()).rootView, false);
            int id = R.id.create_now;
            TextView createNow = (TextView) ViewUtils.findViewByIdDeep(inflateView, R.id.create_now);
            if (createNow != null) {
                id = R.id.create_now_card;
                CardView createNowCard = (CardView) ViewUtils.findViewByIdDeep(inflateView, R.id.create_now_card);
                if (createNowCard != null) {
                    id = R.id.icon;
                    // icon must exist but is not stored in the binding.
                    ImageView icon = (ImageView) ViewUtils.findViewByIdDeep(inflateView, R.id.icon);
                    if (icon != null) {
                        LinearLayout linearLayout = (LinearLayout) inflateView;
                        InviteRecordEmptyBinding emptyBinding = new InviteRecordEmptyBinding(linearLayout, createNowCard);
                        emptyBinding.createNowCard.setOnClickListener(new ClickListener(this, 6));
                        com.bumptech.glide.e_2.J(emptyBinding.createNowCard);
                        // Only a listener stored before setup is called here. A listener set later
                        // is handled in setReadyListener.
                        kotlin.jvm.functions.Function1 ready = this.ready;
                        if (ready != null) {
                            ready.invoke(emptyBinding.createNowCard);
                        }
                        multipleStateLayout.setEmptyView(emptyBinding);
                        break emptyView;
                    }
                }
            }
            String name = inflateView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // InviteListCallback receives this fragment so the response can update it.
        ApiClient.getInstance().post("/api/invite/records", ApiClient.createParams(true), new InviteListCallback(this));
        kotlin.jvm.functions.Function1 ready = this.ready;
        if (ready != null) {
            TextView continueInvite = ((InviteBinding2) getBinding2()).continueInvite;
            ready.invoke(continueInvite);
        }
        ((InviteBinding2) getBinding2()).rootView.getEmptyView().getRoot().post(new androidx.activity.PostedActionRunnable(this, 12));
        // Set last, so setReadyListener never touches a binding that is not fully set up.
        dataInitialized = true;
    }

    public final void setReadyListener(kotlin.jvm.functions.Function1 listener) {
        // After setup, the listener runs at once with continueInvite and a DispatchRunnable is
        // posted. Before setup, only one listener is kept: a second call replaces the first.
        if (dataInitialized) {
            TextView continueInvite = ((InviteBinding2) getBinding2()).continueInvite;
            listener.invoke(continueInvite);
            ((InviteBinding2) getBinding2()).rootView.getEmptyView().getRoot().post(new DispatchRunnable(12, listener, this));
        } else {
            this.ready = listener;
        }
    }
}
