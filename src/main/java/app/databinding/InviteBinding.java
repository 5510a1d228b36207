/*
 * Wraps the invite generator screen, whose root is a NestedScrollView with five required children.
 * bind searches them in a fixed order and throws naming the first one absent. The constructor
 * stores the five and adds four alias fields: a for the root, codeList for the recycler, and two
 * more for the remaining invites count, so three fields share that one TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.fragment_invite_friends_generator.
 */
public final class InviteBinding implements ViewBinding {
    /**
     * Private; a and getRoot give callers the same NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final NestedScrollView a;
    public final TextView allInviteCount;
    public final RecyclerView codeList;
    public final TextView generateAndInvite;
    public final TextView inviteCountText;
    public final RecyclerView inviteRecycler;
    public final ImageView question;
    public final TextView remainingCount;
    public final TextView remainingInvitesCount;

    /**
     * Does no null checks itself; bind checks every view before calling.
     */
    public InviteBinding(NestedScrollView rootView, TextView allInviteCount, TextView generateAndInvite, RecyclerView inviteRecycler, ImageView question, TextView remainingInvitesCount) {
        this.rootView = rootView;
        this.allInviteCount = allInviteCount;
        this.generateAndInvite = generateAndInvite;
        this.inviteRecycler = inviteRecycler;
        this.question = question;
        this.remainingInvitesCount = remainingInvitesCount;
        // Other names the callers use for the same views: the remaining count goes down on create
        // (remainingCount) and up on delete (inviteCountText).
        this.inviteCountText = this.remainingInvitesCount;
        this.a = rootView;
        this.codeList = this.inviteRecycler;
        this.remainingCount = this.remainingInvitesCount;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static InviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind receives the layout root; attachToParent true needs a
     * non-null parent or addView throws NullPointerException.
     */
    public static InviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_invite_friends_generator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches all_invite_count, generate_and_invite, invite_recycler, question and
     * remaining_invites_count in that order, throwing at the first miss with its resource name.
     * The root must be a NestedScrollView, since it is cast when the binding is built.
     */
    public static InviteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.all_invite_count;
            TextView allInviteCount = ViewBindings.findChildViewById(rootView, id);
            if (allInviteCount == null) {
                break missingId;
            }
            id = R.id.generate_and_invite;
            TextView generateAndInvite = ViewBindings.findChildViewById(rootView, id);
            if (generateAndInvite == null) {
                break missingId;
            }
            id = R.id.invite_recycler;
            RecyclerView inviteRecycler = ViewBindings.findChildViewById(rootView, id);
            if (inviteRecycler == null) {
                break missingId;
            }
            id = R.id.question;
            ImageView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }
            id = R.id.remaining_invites_count;
            TextView remainingInvitesCount = ViewBindings.findChildViewById(rootView, id);
            if (remainingInvitesCount == null) {
                break missingId;
            }
            return new InviteBinding((NestedScrollView) rootView, allInviteCount, generateAndInvite, inviteRecycler, question, remainingInvitesCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
