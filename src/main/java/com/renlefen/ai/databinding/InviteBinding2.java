/*
 * Binds the invite-results layout, whose root is a MultipleStateLayout. bind resolves four
 * required children by id, in order, and throws a NullPointerException naming the first id it
 * cannot find. The constructor adds alias fields, three of which refer to the root itself, so
 * listView, recordList, stateLayout and rootView are all the same object.
 */
package com.renlefen.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.MultipleStateLayout;

/**
 * View binding for R.layout.fragment_invite_friends_result.
 */
public final class InviteBinding2 implements ViewBinding {
    /**
     * Unlike the other bindings, the root field is public, so callers can also reach it directly
     * as well as through getRoot.
     */
    public final MultipleStateLayout rootView;
    public final TextView continueInvite;
    public final RecyclerView inviteRecycler;
    public final MultipleStateLayout listView;
    public final MultipleStateLayout recordList;
    public final RecyclerView recycler;
    public final View split1;
    public final View split2;
    public final MultipleStateLayout stateLayout;

    public InviteBinding2(MultipleStateLayout rootView, TextView continueInvite, RecyclerView inviteRecycler, View split1, View split2) {
        this.rootView = rootView;
        this.continueInvite = continueInvite;
        this.inviteRecycler = inviteRecycler;
        this.split1 = split1;
        this.split2 = split2;
        // Other names the callers use for the same views.
        this.listView = rootView;
        this.recordList = rootView;
        // recycler and inviteRecycler are the same RecyclerView, so setting an adapter through one
        // is visible through the other.
        this.recycler = this.inviteRecycler;
        this.stateLayout = rootView;
    }

    @Override
    public MultipleStateLayout getRoot() {
        return rootView;
    }

    public static InviteBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_invite_friends_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so when a view is missing the break leaves id on that
     * view's id. continue_invite is checked first, split_2 last.
     */
    public static InviteBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.continue_invite;
            TextView continueInvite = ViewBindings.findChildViewById(rootView, id);
            if (continueInvite == null) {
                break missingId;
            }
            id = R.id.invite_recycler;
            RecyclerView inviteRecycler = ViewBindings.findChildViewById(rootView, id);
            if (inviteRecycler == null) {
                break missingId;
            }
            id = R.id.split_1;
            View split1 = ViewBindings.findChildViewById(rootView, id);
            if (split1 == null) {
                break missingId;
            }
            id = R.id.split_2;
            View split2 = ViewBindings.findChildViewById(rootView, id);
            if (split2 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a MultipleStateLayout.
            return new InviteBinding2((MultipleStateLayout) rootView, continueInvite, inviteRecycler, split1, split2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
