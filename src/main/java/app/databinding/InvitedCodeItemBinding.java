/*
 * Wraps one generated invite code row: a ConstraintLayout root holding three required TextViews
 * found by ID. bind finds them and throws naming the first missing; the constructor stores them
 * and gives each a second field name pointing at the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.ai.R;

/**
 * View binding for R.layout.invite_generated_code_item.
 */
public final class InvitedCodeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView copy;
    public final TextView copyView;
    public final TextView inviteLink;
    public final TextView inviteLinkView;
    public final TextView recycle;
    public final TextView recycleView;

    /**
     * No checks here; bind passes only views it has found.
     */
    public InvitedCodeItemBinding(ConstraintLayout rootView, TextView copy, TextView inviteLink, TextView recycle) {
        this.rootView = rootView;
        this.copy = copy;
        this.inviteLink = inviteLink;
        this.recycle = recycle;
        // Other names the callers use for the same views.
        this.copyView = this.copy;
        this.inviteLinkView = this.inviteLink;
        this.recycleView = this.recycle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InvitedCodeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when asked; parent must be
     * non-null then.
     */
    public static InvitedCodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_generated_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks copy, invite_link and recycle in that order; if copy and recycle are both absent, the
     * message names copy. A found view that is not a TextView throws ClassCastException at its
     * assignment. The root must be a ConstraintLayout.
     */
    public static InvitedCodeItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.copy;
            TextView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }
            id = R.id.invite_link;
            TextView inviteLink = ViewBindings.findChildViewById(rootView, id);
            if (inviteLink == null) {
                break missingId;
            }
            id = R.id.recycle;
            TextView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }
            return new InvitedCodeItemBinding((ConstraintLayout) rootView, copy, inviteLink, recycle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
